// Stand-in for Minecraft 1.10.2's IProperty, not the game: a block state property, known by its name.
package net.minecraft.block.properties;

public interface IProperty<T extends Comparable<T>>
{
    /** getName */
    String func_177701_a();
}
