// Stand-in for Forge 1.10.2's ConfigChangedEvent, not Forge: posted when a mod's config screen is done.
package net.minecraftforge.fml.client.event;

public class ConfigChangedEvent
{
    private final String modID;

    public ConfigChangedEvent(String modID)
    {
        this.modID = modID;
    }

    public String getModID()
    {
        return modID;
    }

    public static class OnConfigChangedEvent extends ConfigChangedEvent
    {
        public OnConfigChangedEvent(String modID)
        {
            super(modID);
        }
    }
}
