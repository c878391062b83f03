// Stand-in for Minecraft's Item, with the Forge members the mod overrides.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.NonNullList;

public class Item
{
	private String name;
	private int maxDamage;
	private int maxStackSize = 64;
	private CreativeTabs tab;

	public Item func_77655_b(String name)
	{
		this.name = name;
		return this;
	}

	public String func_77658_a()
	{
		return "item." + name;
	}

	public Item func_77656_e(int maxDamage)
	{
		this.maxDamage = maxDamage;
		return this;
	}

	public int func_77612_l()
	{
		return maxDamage;
	}

	public Item func_77625_d(int maxStackSize)
	{
		this.maxStackSize = maxStackSize;
		return this;
	}

	public Item func_77637_a(CreativeTabs tab)
	{
		this.tab = tab;
		return this;
	}

	public CreativeTabs getCreativeTab()
	{
		return tab;
	}

	public void func_150895_a(Item item, CreativeTabs tab, NonNullList<ItemStack> subItems)
	{
		subItems.add(new ItemStack(item, 1, 0));
	}

	public double getDurabilityForDisplay(ItemStack stack)
	{
		return (double) stack.func_77952_i() / func_77612_l();
	}

	/** Green when undamaged, turning red as the damage grows. */
	public int getRGBDurabilityForDisplay(ItemStack stack)
	{
		int green = (int) (255 * (1 - getDurabilityForDisplay(stack)));
		// Mixes red and green linearly, so half damage gives green 127 and red 128, 0x807F00;
		// Forge's default goes through HSV hue and gives yellow, 0xFFFF00, there.
		return (255 - green) << 16 | green << 8;
	}

	public boolean isRepairable()
	{
		// Always true; Forge's answers true only while repair is allowed and the item is
		// damageable.
		return true;
	}
}
