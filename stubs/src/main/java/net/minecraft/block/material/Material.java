// Stand-in for Minecraft 1.10.2's Material, not the game: the materials the mod tells apart.
package net.minecraft.block.material;

public class Material
{
    public static final Material field_151579_a = new Material(false); // air
    public static final Material field_151586_h = new Material(true); // water
    public static final Material field_151587_i = new Material(true); // lava
    public static final Material field_151575_d = new Material(false); // wood
    public static final Material field_151570_A = new Material(false); // gourd
    public static final Material field_151584_j = new Material(false); // leaves
    public static final Material field_151585_k = new Material(false); // plants
    public static final Material field_151582_l = new Material(false); // vine

    private final boolean liquid;

    public Material(boolean liquid)
    {
        this.liquid = liquid;
    }

    /** isLiquid */
    public boolean func_76224_d()
    {
        return liquid;
    }
}
