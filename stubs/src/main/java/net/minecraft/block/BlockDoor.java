// Stand-in for Minecraft 1.10.2's BlockDoor, not the game: a door's halves and hinge sides.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockDoor extends Block
{
    public enum EnumDoorHalf
    {
        UPPER,
        LOWER
    }

    public enum EnumHingePosition
    {
        LEFT,
        RIGHT
    }

    BlockDoor(Material material, Object... propertiesAndDefaults)
    {
        super(material, propertiesAndDefaults);
    }
}
