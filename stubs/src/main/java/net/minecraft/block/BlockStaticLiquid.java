// Stand-in for Minecraft 1.10.2's BlockStaticLiquid, not the game: the type of Blocks' water and lava.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockStaticLiquid extends Block
{
    BlockStaticLiquid(Material material)
    {
        super(material);
    }
}
