// Stand-in for Forge 1.10.2's IModGuiFactory, not Forge: what the Mods list asks for a mod's config screen.
package net.minecraftforge.fml.client;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public interface IModGuiFactory
{
    void initialize(Minecraft minecraftInstance);

    /** the config screen, made with the parent screen as its one argument */
    Class<? extends GuiScreen> mainConfigGuiClass();

    Set<RuntimeOptionCategoryElement> runtimeGuiCategories();

    RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element);

    class RuntimeOptionCategoryElement
    {
    }

    interface RuntimeOptionGuiHandler
    {
    }
}
