// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package net.minecraftforge.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

// register(obj): its @ForgeSubscribe methods of one parameter listen; post(event) calls those whose
// parameter type is assignable from the event's class. post returns whether the event was canceled.
public class EventBus {
    public final List<Object> listeners = new ArrayList<Object>();

    public void register(Object target) {
        if (!listeners.contains(target))
            listeners.add(target);
    }

    public void clear() {
        listeners.clear();
    }

    public boolean post(Event event) {
        for (Object target : new ArrayList<Object>(listeners)) {
            for (Method m : target.getClass().getMethods()) {
                if (!m.isAnnotationPresent(ForgeSubscribe.class) || m.getParameterTypes().length != 1)
                    continue;
                if (!m.getParameterTypes()[0].isAssignableFrom(event.getClass()))
                    continue;
                try {
                    m.invoke(target, event);
                } catch (InvocationTargetException e) {
                    Throwable c = e.getCause();
                    if (c instanceof RuntimeException)
                        throw (RuntimeException) c;
                    if (c instanceof Error)
                        throw (Error) c;
                    throw new RuntimeException(c);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return event.isCanceled();
    }
}
