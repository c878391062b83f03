// Stand-in for FML's GameRegistry: keeps the registered items and recipes.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class GameRegistry
{
	public static final Map<ResourceLocation, Item> items = new LinkedHashMap<>();
	/** Each recipe's inputs, as given, with its output. */
	public static final Map<Object[], ItemStack> recipes = new LinkedHashMap<>();

	public static void register(Item item, ResourceLocation name)
	{
		items.put(name, item);
	}

	public static void addRecipe(ShapedOreRecipe recipe)
	{
		recipes.put(recipe.input, recipe.output);
	}

	public static void addShapelessRecipe(ItemStack output, Object... input)
	{
		recipes.put(input, output);
	}
}
