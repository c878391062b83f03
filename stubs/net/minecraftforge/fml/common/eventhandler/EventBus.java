// Stand-in for Forge's EventBus: calls each registered @SubscribeEvent method whose parameter takes the event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private final List<Object[]> listeners = new ArrayList<>();

	public void register(Object target)
	{
		for(Method method : target.getClass().getMethods())
		{
			if(method.isAnnotationPresent(SubscribeEvent.class))
			{
				listeners.add(new Object[] {target, method});
			}
		}
	}

	public boolean post(Event event)
	{
		for(Object[] listener : listeners)
		{
			Method method = (Method) listener[1];
			if(method.getParameterTypes()[0].isInstance(event))
			{
				try
				{
					method.invoke(listener[0], event);
				}
				catch(ReflectiveOperationException e)
				{
					throw new IllegalStateException(e);
				}
			}
		}
		// Always false, and listeners run in registration order, not by priority; Forge returns
		// whether the event was cancelled.
		return false;
	}
}
