// Stand-in for Forge 1.10.2's @Mod, not Forge: what the stand-in launcher finds a mod by.
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod
{
    String modid();

    String name() default "";

    String version() default "";

    /** the IModGuiFactory class that opens the mod's config screen */
    String guiFactory() default "";

    String acceptedMinecraftVersions() default "";

    /** the static field that is set to the mod object the loader creates */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    @interface Instance
    {
    }

    /** a method called with a lifecycle event */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    @interface EventHandler
    {
    }

    /** a class whose static @SubscribeEvent methods the loader registers on MinecraftForge.EVENT_BUS */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface EventBusSubscriber
    {
    }
}
