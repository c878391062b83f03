// Stand-in for Minecraft's client: one world (dimension 0), its player, and the game window's keyboard.
package net.minecraft.client;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class Minecraft
{
	private static final Minecraft instance = new Minecraft();

	public World field_71441_e = new World(true, 0);
	public EntityPlayer field_71439_g = new EntityPlayer(field_71441_e, new BlockPos(0, 64, 0));
	public final FontRenderer field_71466_p = new FontRenderer();
	public final GameSettings field_71474_y = new GameSettings();
	private final ItemColors itemColors = new ItemColors();
	private final RenderItem renderItem = new RenderItem();

	/** The game window creates LWJGL's keyboard; this client stands in for that window. */
	private Minecraft()
	{
		try
		{
			keyboardField("created").setBoolean(null, true);
		}
		catch(ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public static Minecraft func_71410_x()
	{
		return instance;
	}

	public ItemColors getItemColors()
	{
		return itemColors;
	}

	public RenderItem func_175599_af()
	{
		return renderItem;
	}

	/** Runs the task on the client's thread; this stand-in has that one thread only, so it runs at once. */
	public void func_152344_a(Runnable task)
	{
		task.run();
	}

	/** Holds a key down, or releases it, as a player at the keyboard would. */
	public void holdKey(int key, boolean down)
	{
		try
		{
			((ByteBuffer) keyboardField("keyDownBuffer").get(null)).put(key, (byte) (down ? 1 : 0));
		}
		catch(ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private static Field keyboardField(String name) throws ReflectiveOperationException
	{
		Field field = Keyboard.class.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}
}
