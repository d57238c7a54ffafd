/*
 * Entry point that FML loads as this mod. Its only work is registering the temple world generator
 * during initialization; the pre- and post-initialization handlers do nothing.
 */
package com.solredex.spawntemple;

import com.solredex.spawntemple.world.SpawnTempleWorldGen;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * guiFactory is given as a class name string, so it must match the factory class's full name
 * exactly.
 */
@Mod(modid = Main.MODID, name = Main.MODNAME, version = Main.VERSION, guiFactory = "com.solredex.spawntemple.SpawnTempleGUIFactory", acceptedMinecraftVersions = "[1.10.2]")
public class Main
{
    public static final String MODID = "spawntemple";
    public static final String MODNAME = "Spawn Temple";
    public static final String VERSION = "1.0";
    
    @Mod.Instance
    public static Main instance = new Main();
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e)
    {
    }
    
    @Mod.EventHandler
    public void init(FMLInitializationEvent e)
    {
        SpawnTempleWorldGen generator = new SpawnTempleWorldGen();
        // The weight 1000 sets where this generator runs relative to other registered generators.
        GameRegistry.registerWorldGenerator(generator, 1000);
    }
    
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent e)
    {
    }
}
