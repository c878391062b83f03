// Stand-in for Minecraft's ItemColors.
package net.minecraft.client.renderer.color;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemColors
{
	private final Map<Item, IItemColor> handlers = new HashMap<>();

	public void func_186730_a(IItemColor handler, Item... items)
	{
		for(Item item : items)
		{
			handlers.put(item, handler);
		}
	}

	/** The tint the renderer applies to a layer: -1, none, without a handler. */
	public int getColor(ItemStack stack, int tintIndex)
	{
		IItemColor handler = handlers.get(stack.func_77973_b());
		return handler == null ? -1 : handler.func_186726_a(stack, tintIndex);
	}
}
