// Stand-in for Minecraft 1.10.2's I18n, not the game: en_US only, from assets/<modid>/lang/en_US.lang
// of each loaded mod.
package net.minecraft.client.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class I18n
{
    private static final Properties LANGUAGE = new Properties();

    /** reads the mod's en_US.lang, when it has one */
    public static void loadLanguage(String modid) throws IOException
    {
        try (InputStream in = I18n.class.getResourceAsStream("/assets/" + modid + "/lang/en_US.lang"))
        {
            if (in != null)
            {
                LANGUAGE.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        }
    }

    /** format: the key's text with the arguments put in, or the key itself when no language file has it */
    public static String func_135052_a(String translateKey, Object... parameters)
    {
        return String.format(LANGUAGE.getProperty(translateKey, translateKey), parameters);
    }
}
