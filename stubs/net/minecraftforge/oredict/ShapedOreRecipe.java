// Stand-in for Forge's ShapedOreRecipe.
package net.minecraftforge.oredict;

import net.minecraft.item.ItemStack;

public class ShapedOreRecipe
{
	public final ItemStack output;
	public final Object[] input;

	public ShapedOreRecipe(ItemStack output, Object... input)
	{
		this.output = output;
		// Inputs kept unparsed, unlike Forge.
		this.input = input;
	}
}
