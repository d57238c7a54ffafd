// Stand-in for Forge 1.10.2's ReflectionHelper, not Forge: finds a field by any of its names.
package net.minecraftforge.fml.relauncher;

import java.lang.reflect.Field;

public class ReflectionHelper
{
    public static class UnableToAccessFieldException extends RuntimeException
    {
        public UnableToAccessFieldException(String[] fieldNames, Exception e)
        {
            super(String.join(", ", fieldNames), e);
        }
    }

    /** the first declared field of the class with one of the names, made accessible */
    public static Field findField(Class<?> clazz, String... fieldNames)
    {
        NoSuchFieldException failure = null;
        for (String fieldName : fieldNames)
        {
            try
            {
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e)
            {
                failure = e;
            }
        }
        throw new UnableToAccessFieldException(fieldNames, failure);
    }
}
