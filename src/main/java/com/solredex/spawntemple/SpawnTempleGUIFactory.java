/*
 * Points Forge's mod list at GuiSpawnTempleConfig as this mod's config screen. initialize ignores
 * the game instance, and both runtimeGuiCategories and getHandlerFor return null, so no runtime
 * option categories are offered.
 */
package com.solredex.spawntemple;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.IModGuiFactory;

public class SpawnTempleGUIFactory implements IModGuiFactory
{
    @Override
    public void initialize(Minecraft minecraftInstance)
    {
    }
    
    @Override
    public Class<? extends GuiScreen> mainConfigGuiClass()
    {
        return GuiSpawnTempleConfig.class;
    }
    
    @Override
    public Set<RuntimeOptionCategoryElement> runtimeGuiCategories()
    {
        return null;
    }
    
    @Override
    public RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element)
    {
        return null;
    }
}
