// Stand-in for Forge 1.10.2's EventBus, not Forge: calls the static @SubscribeEvent methods of the
// registered classes that take the posted event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashSet;
import java.util.Set;

public class EventBus
{
    private final Set<Class<?>> subscribers = new LinkedHashSet<Class<?>>();

    public void register(Class<?> subscriber)
    {
        subscribers.add(subscriber);
    }

    public void post(Object event)
    {
        // Unlike Forge's bus, handlers run in registration order with no priority or cancellation,
        // and post returns nothing.
        for (Class<?> subscriber : subscribers)
        {
            for (Method method : subscriber.getDeclaredMethods())
            {
                if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())
                        && method.getParameterTypes()[0].isInstance(event))
                {
                    try
                    {
                        method.setAccessible(true);
                        method.invoke(null, event);
                    } catch (ReflectiveOperationException e)
                    {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
