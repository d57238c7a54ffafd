// Stand-in for Minecraft 1.10.2's Blocks, not the game: the blocks the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockStaticLiquid;

public class Blocks
{
    public static final Block field_150350_a = Block.func_149684_b("minecraft:air");
    public static final Block field_150347_e = Block.func_149684_b("minecraft:cobblestone");
    public static final BlockStaticLiquid field_150355_j = (BlockStaticLiquid) Block.func_149684_b("minecraft:water");
    public static final BlockStaticLiquid field_150353_l = (BlockStaticLiquid) Block.func_149684_b("minecraft:lava");
    public static final Block field_150359_w = Block.func_149684_b("minecraft:glass");
    public static final Block field_150426_aN = Block.func_149684_b("minecraft:glowstone");
    public static final Block field_150428_aP = Block.func_149684_b("minecraft:lit_pumpkin");
    public static final Block field_150478_aa = Block.func_149684_b("minecraft:torch");
    public static final BlockDoor field_180413_ao = (BlockDoor) Block.func_149684_b("minecraft:wooden_door");
}
