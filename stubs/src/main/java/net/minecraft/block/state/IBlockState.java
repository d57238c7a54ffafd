// Stand-in for Minecraft 1.10.2's IBlockState, not the game: a block with values for its properties.
package net.minecraft.block.state;

import java.util.Collection;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;

public interface IBlockState
{
    /** getMaterial */
    Material func_185904_a();

    /** getBlock */
    Block func_177230_c();

    /** getPropertyKeys */
    Collection<IProperty<?>> func_177227_a();

    /** withProperty */
    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);
}
