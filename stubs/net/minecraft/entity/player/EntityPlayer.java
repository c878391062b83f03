// Stand-in for Minecraft's EntityPlayer.
package net.minecraft.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Concrete, built from a world and a fixed position; Minecraft's EntityPlayer is abstract and
 * built from a world and game profile.
 */
public class EntityPlayer
{
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public final World world;
	public boolean sneaking;
	private final BlockPos position;
	private final Map<EnumHand, ItemStack> held = new EnumMap<>(EnumHand.class);

	public EntityPlayer(World world, BlockPos position)
	{
		this.world = world;
		this.position = position;
	}

	/**
	 * An empty hand gives null here; Minecraft gives the empty stack, never null.
	 */
	public ItemStack func_184586_b(EnumHand hand)
	{
		return held.get(hand);
	}

	public void func_184611_a(EnumHand hand, ItemStack stack)
	{
		held.put(hand, stack);
	}

	public ItemStack func_184614_ca()
	{
		return func_184586_b(EnumHand.MAIN_HAND);
	}

	public ItemStack func_184592_cb()
	{
		return func_184586_b(EnumHand.OFF_HAND);
	}

	public boolean func_70093_af()
	{
		return sneaking;
	}

	/**
	 * Always the construction position; Minecraft's reflects where the player currently is.
	 */
	public BlockPos func_180425_c()
	{
		return position;
	}
}
