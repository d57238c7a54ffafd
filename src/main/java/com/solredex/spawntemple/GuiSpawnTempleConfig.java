/*
 * Builds the in-game settings screen for this mod from the shared Configuration that
 * SpawnTempleConfig.ConfigurationHolder finds. getConfigElements makes the list of entries while
 * the superclass constructor runs, so the list exists before the constructor body starts. The body
 * then registers the lights property with its allowed values, and the causewayLength property with
 * its range and a slider entry. The three overrides only pass through to the superclass.
 */
package com.solredex.spawntemple;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.common.config.ConfigCategory;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.GuiConfigEntries;
import net.minecraftforge.fml.client.config.IConfigElement;

public class GuiSpawnTempleConfig extends GuiConfig
{
    /**
     * Joined with a child category's name, so a category named "x" gets the language key
     * "spawntemple.category.x".
     */
    private static final String LANG_PREFIX = "spawntemple.category.";
    
    public GuiSpawnTempleConfig(GuiScreen parentScreen)
    {
        super(
                parentScreen,
                getConfigElements(),
                Main.MODID,
                false,
                false,
                I18n.func_135052_a("spawntemple.config.title")
        );
        
        Configuration config = SpawnTempleConfig.ConfigurationHolder.getConfiguration();
        
        // The allowed values match the LightMethod constant names, and the causewayLength range
        // below matches the RangeInt bounds on that field.
        config.get("general", "lights", "TORCH",
                "The lighting method used by the temple",
                new String[]{"TORCH", "LAVA", "JACKOLANTERN", "GLOWSTONE"}
        );
        
        Property causewayLengthProperty = config.get("general", "causewayLength", 100,
                "How long a causeway can get before ending",
                100,
                2000);
        causewayLengthProperty.setConfigEntryClass(GuiConfigEntries.NumberSliderEntry.class);
    }
    
    private static List<IConfigElement> getConfigElements()
    {
        Configuration config = SpawnTempleConfig.ConfigurationHolder.getConfiguration();
        ConfigCategory topLevelCategory = config.getCategory("general");
        topLevelCategory.getChildren().forEach(
                configCategory -> configCategory.setLanguageKey(LANG_PREFIX + configCategory.getName())
        );
        // Only the children of the general category become entries, not the category itself.
        return new ConfigElement(topLevelCategory).getChildElements();
    }
    
    @Override
    public void func_73866_w_()
    {
        super.func_73866_w_();
    }
    
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
    
    @Override
    protected void func_146284_a(GuiButton button)
    {
        super.func_146284_a(button);
    }
}
