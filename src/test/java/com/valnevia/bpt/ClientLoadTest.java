/*
 * Loads the mod once for the client side, then drives the biome pencil as the game would. click()
 * puts a stack in a server-side player's hand, sets one column's biome byte and calls the pencil's
 * use-on-block method. Tests then read the stack's damage and CurrentBiome tag, both chunks and
 * the sounds the audio proxy recorded. Packets go through HCNetwork.manager, which hands them to
 * the client only when its player at 0, 64, 0 is in range. The Minecraft singleton, the sound list
 * and the font's drawn strings are shared by all tests, so @BeforeEach empties the lists and tests
 * that change a key or hand side undo it in finally.
 */
package com.valnevia.bpt;

import static org.junit.jupiter.api.Assertions.*;

import com.valnevia.bpt.items.ItemBiomePencil;
import com.valnevia.bpt.net.packet.PktPlaySound;
import com.valnevia.bpt.net.packet.PktUpdateBiome;
import com.valnevia.hammercore.HammerCore;
import com.valnevia.hammercore.net.HCNetwork;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.network.NetworkRegistry.TargetPoint;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

/** The pencil, its packets, tooltip, HUD label and tints, and the rules they rest on, on one client load. */
class ClientLoadTest
{
	/**
	 * Biome ids as the CurrentBiome tag holds them; 129 is above 127, so as a chunk's biome byte
	 * it becomes -127, and tests using it check that the pencil reads that byte unsigned.
	 */
	static final int OCEAN = 0, PLAINS = 1, DESERT = 2, FOREST = 4, SUNFLOWER_PLAINS = 129;
	static final ItemBiomePencil pencil = BiomePaintTools.pencil;
	/**
	 * The client singleton: its world, player, settings and font live for the whole JVM, not per
	 * test.
	 */
	static final Minecraft mc = Minecraft.func_71410_x();
	/** A column west of x = -16 and north of z = -16, in the chunk from -32, -48. */
	static final BlockPos pos = new BlockPos(-20, 64, -37);
	/**
	 * Index into the chunk's biome bytes as local z * 16 + local x: -20 is 12 past the chunk's -32
	 * and -37 is 11 past -48, so 12 + 11 * 16 = 188.
	 */
	static final int column = 12 + 11 * 16;
	/**
	 * The audio proxy's own list, so each sound the mod plays shows up here as world, sound,
	 * position, volume, pitch and category.
	 */
	static final List<List<Object>> sounds = HammerCore.audioProxy.played;
	World server;

	@BeforeAll
	static void load() throws Exception
	{
		// Runs once for the class; the registries and packet listeners it fills stay filled for
		// every test below.
		ExampleHost.load(Side.CLIENT);
	}

	@BeforeEach
	void newServerWorld()
	{
		// A new server world per test, so a biome painted in one test is gone in the next; the
		// client world in mc is never reset.
		server = new World(false, 0);
		// Both recorders are static and only grow, so assertions on an exact list need them
		// emptied first.
		sounds.clear();
		mc.field_71466_p.drawn.clear();
	}

	/**
	 * Damage counts paints used out of 256: meta 0 is full, bound(PLAINS, 6) has 250 left and 256
	 * has none, while a blank pencil is meta 256 with no tag.
	 */
	static ItemStack bound(int biome, int meta)
	{
		ItemStack stack = new ItemStack(pencil, 1, meta);
		stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74768_a("CurrentBiome", biome);
		return stack;
	}

	/** A player on the server right-clicks the column at pos, of the given biome, holding the stack. */
	EntityPlayer click(ItemStack stack, int biomeAt, boolean sneaking, boolean creative)
	{
		EntityPlayer player = new EntityPlayer(server, pos);
		player.sneaking = sneaking;
		player.field_71075_bZ.field_75098_d = creative;
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		// The cast stores an id above 127, such as 129, as a negative byte, as Minecraft's byte
		// biome array holds it.
		server.func_175726_f(pos).func_76605_m()[column] = (byte) biomeAt;
		pencil.func_180614_a(player, server, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
		return player;
	}

	/**
	 * The record the audio proxy keeps for a pencil sound at pos: volume 1, pitch 1, PLAYERS
	 * category, in the given world.
	 */
	List<Object> played(World world, String sound)
	{
		return Arrays.asList(world, sound, pos, 1F, 1F, SoundCategory.PLAYERS);
	}

	List<String> tooltip(ItemStack stack)
	{
		List<String> lines = new ArrayList<>();
		pencil.func_77624_a(stack, mc.field_71439_g, lines, false);
		return lines;
	}

	/**
	 * Fills both hands of the client player, then posts a Post overlay event at 320 by 240; the
	 * returned list is the font's live record, so a second call in one test adds to what the first
	 * returned.
	 */
	List<String> hud(ItemStack main, ItemStack off, ElementType type)
	{
		mc.field_71439_g.func_184611_a(EnumHand.MAIN_HAND, main);
		mc.field_71439_g.func_184611_a(EnumHand.OFF_HAND, off);
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new ScaledResolution(320, 240), type));
		return mc.field_71466_p.drawn;
	}

	@Test
	void loadsOnAClient()
	{
		assertSame(pencil, GameRegistry.items.get(new ResourceLocation("biomepainttools", "biome_pencil")));
		assertEquals("item.biomepainttools:biome_pencil", pencil.func_77658_a());
		assertSame(CreativeTabs.field_78026_f, pencil.getCreativeTab());
		assertEquals(2, GameRegistry.recipes.size());
		assertEquals(new HashSet<>(Arrays.asList(PktUpdateBiome.class, PktPlaySound.class)), HCNetwork.manager.listeners.keySet());
		assertEquals("biomepainttools:biome_pencil#inventory", mc.func_175599_af().func_175037_a().getModel(pencil, 0).toString());
		// Layer 0 stays white even for a blank pencil, which has no biome to tint with.
		assertEquals(0xFFFFFF, mc.getItemColors().getColor(new ItemStack(pencil, 1, 256), 0));
	}

	@Test
	void recipesGiveOneBlankPencil()
	{
		for(ItemStack output : GameRegistry.recipes.values())
		{
			assertSame(pencil, output.func_77973_b());
			assertEquals(1, output.getCount());
			assertEquals(256, output.func_77952_i());
			assertFalse(output.func_77942_o());
		}
		// The test expects the shaped diamond, gold and iron pattern first and the pencil-only
		// recipe second.
		Iterator<Object[]> inputs = GameRegistry.recipes.keySet().iterator();
		assertEquals(Arrays.asList("dg ", "gig", " gi", 'd', "gemDiamond", 'g', "ingotGold", 'i', "ingotIron"), Arrays.asList(inputs.next()));
		ItemStack anyPencil = (ItemStack) inputs.next()[0];
		assertSame(pencil, anyPencil.func_77973_b());
		// Wildcard meta matches a pencil of any damage, so any bound or used pencil fits this
		// recipe, whose output is blank.
		assertEquals(OreDictionary.WILDCARD_VALUE, anyPencil.func_77952_i());
	}

	@Test
	void creativeListingHasABlankPencilThenOnePerBiome()
	{
		NonNullList<ItemStack> list = new NonNullList<>();
		pencil.func_150895_a(pencil, CreativeTabs.field_78026_f, list);
		assertEquals(256, list.get(0).func_77952_i());
		assertFalse(list.get(0).func_77942_o());
		// After the blank: full pencils, meta 0, bound to these ids in ascending order.
		int[] ids = {OCEAN, PLAINS, DESERT, FOREST, SUNFLOWER_PLAINS};
		assertEquals(1 + ids.length, list.size());
		for(int i = 0; i < ids.length; i++)
		{
			assertEquals(0, list.get(i + 1).func_77952_i());
			assertEquals(ids[i], list.get(i + 1).func_77978_p().func_74762_e("CurrentBiome"));
		}
	}

	@Test
	void sneakClickBindsABlankPencil()
	{
		ItemStack stack = new ItemStack(pencil, 1, 256);
		click(stack, DESERT, true, false);
		assertEquals(DESERT, stack.func_77978_p().func_74762_e("CurrentBiome"));
		// Binding a blank pencil leaves meta 255, one paint of 256.
		assertEquals(255, stack.func_77952_i());
		assertEquals(Arrays.asList(played(server, "biomepainttools:biome_absorb")), sounds);
		ItemStack mutated = new ItemStack(pencil, 1, 256);
		// The column holds -127 here, so CurrentBiome comes out 129 only if the byte is taken as
		// unsigned.
		click(mutated, SUNFLOWER_PLAINS, true, false);
		assertEquals(SUNFLOWER_PLAINS, mutated.func_77978_p().func_74762_e("CurrentBiome"));
	}

	@Test
	void sneakClickOnTheSameBiomeRestoresAUse()
	{
		ItemStack stack = bound(DESERT, 10);
		click(stack, DESERT, true, false);
		// One paint comes back: 10 used becomes 9.
		assertEquals(9, stack.func_77952_i());
		assertEquals(Arrays.asList(played(server, "biomepainttools:biome_absorb")), sounds);
		ItemStack mutated = bound(SUNFLOWER_PLAINS, 10);
		// Bound to 129 against a column byte of -127: the restore happens only if both are taken
		// as the same id.
		click(mutated, SUNFLOWER_PLAINS, true, false);
		assertEquals(9, mutated.func_77952_i());
	}

	@Test
	void nothingRestoredOnAnotherBiomeOrWhenFull()
	{
		ItemStack stack = bound(DESERT, 10);
		click(stack, PLAINS, true, false);
		assertEquals(10, stack.func_77952_i());
		ItemStack full = bound(DESERT, 0);
		// At meta 0 there is nothing to restore, so no sound plays either.
		click(full, DESERT, true, false);
		assertEquals(0, full.func_77952_i());
		assertEquals(DESERT, full.func_77978_p().func_74762_e("CurrentBiome"));
		assertTrue(sounds.isEmpty());
	}

	@Test
	void creativeBindingAndRestoringFillThePencil()
	{
		ItemStack blank = new ItemStack(pencil, 1, 256);
		// In creative the hand ends up holding a new stack, not the clicked one, filled to meta 0.
		ItemStack held = click(blank, DESERT, true, true).func_184586_b(EnumHand.MAIN_HAND);
		assertNotSame(blank, held);
		assertEquals(0, held.func_77952_i());
		assertEquals(DESERT, held.func_77978_p().func_74762_e("CurrentBiome"));
		// Creative restoring sets a used pencil, here 100 used, straight back to 0.
		assertEquals(0, click(bound(DESERT, 100), DESERT, true, true).func_184586_b(EnumHand.MAIN_HAND).func_77952_i());
	}

	@Test
	void paintReachesTheServerAndTheClientInRange()
	{
		ItemStack stack = bound(DESERT, 0);
		// The client in range has the column's chunk loaded.
		mc.field_71441_e.func_175726_f(pos);
		// The client player at 0, 64, 0 is sqrt(400 + 1369), about 42 blocks, from pos and must be
		// inside the range the pencil's update is sent with for the client chunk to change.
		click(stack, OCEAN, false, false);
		assertEquals(1, stack.func_77952_i());
		assertEquals(DESERT, server.func_175726_f(pos).func_76605_m()[column]);
		assertEquals(DESERT, mc.field_71441_e.func_175726_f(pos).func_76605_m()[column]);
		assertEquals(Arrays.asList(played(server, "biomepainttools:biome_spread")), sounds);
	}

	@Test
	void noPaintOnTheSameBiomeOrWithNoPaintsLeft()
	{
		ItemStack stack = bound(DESERT, 0);
		click(stack, DESERT, false, false);
		assertEquals(0, stack.func_77952_i());
		// Meta 256 means no paints left, so the ocean column stays ocean.
		ItemStack empty = bound(DESERT, 256);
		click(empty, OCEAN, false, false);
		assertEquals(256, empty.func_77952_i());
		assertEquals(OCEAN, server.func_175726_f(pos).func_76605_m()[column]);
		assertTrue(sounds.isEmpty());
	}

	static PktUpdateBiome update(int dim, int biome)
	{
		PktUpdateBiome update = new PktUpdateBiome();
		update.dim = dim;
		update.x = 100;
		update.z = -5;
		update.biome = (byte) biome;
		return update;
	}

	static byte clientBiome()
	{
		// x 100 is 4 past its chunk's 96 and z -5 is 11 past -16, so the index is 4 + 11 * 16 =
		// 180.
		return mc.field_71441_e.func_175726_f(new BlockPos(100, 64, -5)).func_76605_m()[4 + 11 * 16];
	}

	@Test
	void clientAppliesAnUpdate()
	{
		// Loads the client's chunk first.
		clientBiome();
		// The manager delivers: the client player is 100² + 5² = 10025 squared blocks from 100,
		// 64, -5, under 256² = 65536, and dimension 0 matches.
		HCNetwork.manager.sendToAllAround(update(0, FOREST), new TargetPoint(0, 100, 64, -5, 256));
		assertEquals(FOREST, clientBiome());
	}

	@Test
	void clientIgnoresAnUpdateForAnotherDimensionOrAnUnloadedChunk()
	{
		// One past the current byte, so any write would show; dimension 1 is not the client
		// world's 0.
		PktUpdateBiome update = update(1, clientBiome() + 1);
		// Called directly, skipping the manager's dimension and range check, so only the packet's
		// own checks decide.
		update.onArrived(update, new MessageContext(Side.CLIENT));
		assertEquals(update.biome - 1, clientBiome());
		update.dim = 0;
		// Far from anything loaded; the check below shows that handling the packet did not load
		// the chunk.
		update.x = 5000;
		update.onArrived(update, new MessageContext(Side.CLIENT));
		BlockPos unloaded = new BlockPos(5000, 16, -5);
		assertFalse(mc.field_71441_e.func_175707_a(unloaded, unloaded));
	}

	@Test
	void playSoundPacketPlaysInTheClientWorld()
	{
		// Delivered: from 0, 64, 0 to 1, 2, 3 is 1 + 3844 + 9 = 3854 squared, under 64² = 4096.
		HCNetwork.manager.sendToAllAround(new PktPlaySound("biomepainttools:biome_spread", 0, 1, 2, 3, SoundCategory.BLOCKS, 0.5F, 2F), new TargetPoint(0, 1, 2, 3, 64));
		assertEquals(Arrays.asList(Arrays.asList(mc.field_71441_e, "biomepainttools:biome_spread", new BlockPos(1, 2, 3), 0.5F, 2F, SoundCategory.BLOCKS)), sounds);
	}

	@Test
	void tooltipShowsTheBiomeAndMoreWithShift()
	{
		assertEquals(Arrays.asList("Biome: Plains", "\u00a77Hold \u00a7eSHIFT\u00a77 to learn more..."), tooltip(bound(PLAINS, 6)));
		// Presses shift through LWJGL's key buffer; released in finally so later tests see it up.
		mc.holdKey(Keyboard.KEY_LSHIFT, true);
		try
		{
			// Only the first three lines are checked; 250 is 256 minus the 6 used.
			assertEquals(Arrays.asList("Biome: Plains", "It is bound to Plains.", "Pencil has 250 paints left."), tooltip(bound(PLAINS, 6)).subList(0, 3));
			assertEquals("Currently this pencil is unbound.", tooltip(new ItemStack(pencil, 1, 256)).get(0));
		}
		finally
		{
			mc.holdKey(Keyboard.KEY_LSHIFT, false);
		}
	}

	@Test
	void hudLabelsEachHandOnItsSide()
	{
		// Main hand right, off hand left: 240 = 320 - 78 - 2, with 78 being 13 characters at the
		// font's 6 px each.
		assertEquals(Arrays.asList("Biome: Plains@240.0,106.0", "Biome: Forest@2.0,106.0"), hud(bound(PLAINS, 0), bound(FOREST, 0), ElementType.ALL));
	}

	@Test
	void hudMirroredForTheLeftHandAndSilentOtherwise()
	{
		// Left-handed, the main hand's label moves to x 2; set back in finally because the
		// settings are shared.
		mc.field_71474_y.field_186715_A = EnumHandSide.LEFT;
		try
		{
			assertEquals(Arrays.asList("Biome: Plains@2.0,106.0"), hud(bound(PLAINS, 0), null, ElementType.ALL));
		}
		finally
		{
			mc.field_71474_y.field_186715_A = EnumHandSide.RIGHT;
		}
		// The previous call's strings are still in the live list.
		mc.field_71466_p.drawn.clear();
		assertEquals(Arrays.asList(), hud(bound(PLAINS, 0), null, ElementType.TEXT));
		// Neither a blank main hand nor an off hand bound with no paints left gets a label.
		assertEquals(Arrays.asList(), hud(new ItemStack(pencil, 1, 256), bound(PLAINS, 256), ElementType.ALL));
	}

	@Test
	void pencilColoursFollowTheBoundBiome()
	{
		// Meta 64 leaves 192 of 256 paints, three quarters, and 255 * 3/4 = 191.25 gives 191; red
		// 0x91 = 145 becomes 145 * 191 / 255 = 108.6, kept as 108 = 0x6C.
		ItemStack stack = bound(PLAINS, 64);
		assertEquals(0x91BD59, mc.getItemColors().getColor(stack, 1));
		assertEquals(0xFFFFFF, mc.getItemColors().getColor(stack, 0));
		// Plains' grass colour with each channel scaled by 191/255, as 3/4 of the paints are left.
		assertEquals(0x6C8D42, pencil.getRGBDurabilityForDisplay(stack));
	}
}
