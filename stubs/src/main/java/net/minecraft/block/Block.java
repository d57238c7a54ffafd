// Stand-in for Minecraft 1.10.2's Block, not the game: the blocks the mod, the stand-in world and a
// player's config name, each under its "minecraft:" name, with their materials and state properties.
package net.minecraft.block;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class Block
{
    private static final Map<String, Block> REGISTRY = new HashMap<String, Block>();

    static
    {
        Material solid = new Material(false);
        register("minecraft:air", new Block(Material.field_151579_a));
        register("minecraft:stone", new Block(solid));
        register("minecraft:grass", new Block(solid));
        register("minecraft:cobblestone", new Block(solid));
        register("minecraft:stonebrick", new Block(solid));
        register("minecraft:sandstone", new Block(solid));
        register("minecraft:glass", new Block(solid));
        register("minecraft:glowstone", new Block(solid));
        register("minecraft:water", new BlockStaticLiquid(Material.field_151586_h));
        register("minecraft:lava", new BlockStaticLiquid(Material.field_151587_i));
        register("minecraft:log", new Block(Material.field_151575_d));
        register("minecraft:leaves", new Block(Material.field_151584_j));
        register("minecraft:torch", new Block(solid, "facing", EnumFacing.UP));
        register("minecraft:lit_pumpkin", new Block(Material.field_151570_A, "facing", EnumFacing.NORTH));
        register("minecraft:wooden_door", new BlockDoor(Material.field_151575_d, "facing", EnumFacing.NORTH,
                "half", BlockDoor.EnumDoorHalf.LOWER, "hinge", BlockDoor.EnumHingePosition.LEFT));
    }

    private final Material material;
    private final IBlockState defaultState;
    private String name;

    /** propertiesAndDefaults: each property's name followed by its default value */
    protected Block(Material material, Object... propertiesAndDefaults)
    {
        this.material = material;
        Map<IProperty<?>, Object> values = new LinkedHashMap<IProperty<?>, Object>();
        for (int i = 0; i < propertiesAndDefaults.length; i += 2)
        {
            String propertyName = (String) propertiesAndDefaults[i];
            values.put((IProperty) () -> propertyName, propertiesAndDefaults[i + 1]);
        }
        this.defaultState = new State(values);
    }

    private static void register(String name, Block block)
    {
        block.name = name;
        REGISTRY.put(name, block);
    }

    /** getBlockFromName: null when no block has that name; "stone" stands for "minecraft:stone" */
    public static Block func_149684_b(String name)
    {
        // Only the blocks registered above are found here, so any other game name gives null; the
        // game's getBlockFromName also reads a number as a block id, which this stub does not.
        return REGISTRY.get(name.contains(":") ? name : "minecraft:" + name);
    }

    /** getDefaultState */
    public IBlockState func_176223_P()
    {
        return defaultState;
    }

    /** Forge's isFoliage: true for leaves */
    public boolean isFoliage(IBlockAccess world, BlockPos pos)
    {
        return material == Material.field_151584_j;
    }

    private class State implements IBlockState
    {
        private final Map<IProperty<?>, Object> values;

        State(Map<IProperty<?>, Object> values)
        {
            this.values = values;
        }

        @Override
        public Material func_185904_a()
        {
            return material;
        }

        @Override
        public Block func_177230_c()
        {
            return Block.this;
        }

        @Override
        public Collection<IProperty<?>> func_177227_a()
        {
            return Collections.unmodifiableSet(values.keySet());
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value)
        {
            // Unlike the game, which throws for a property the block lacks and returns one shared
            // instance for each combination of values, this stub adds any property and makes a new
            // State on each call, so equal states are not ==.
            Map<IProperty<?>, Object> changed = new LinkedHashMap<IProperty<?>, Object>(values);
            changed.put(property, value);
            return new State(changed);
        }

        /** as the game writes a state: minecraft:wooden_door[facing=west,half=lower,hinge=right] */
        @Override
        public String toString()
        {
            StringBuilder text = new StringBuilder(name);
            String separator = "[";
            for (Map.Entry<IProperty<?>, Object> entry : values.entrySet())
            {
                text.append(separator).append(entry.getKey().func_177701_a()).append('=')
                        .append(entry.getValue().toString().toLowerCase());
                separator = ",";
            }
            return values.isEmpty() ? name : text.append(']').toString();
        }
    }
}
