// Stand-in for Minecraft's ItemModelMesher: item and metadata to model, for models the resources hold.
package net.minecraft.client.renderer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ItemModelMesher
{
	private final Map<Object, ModelResourceLocation> models = new HashMap<>();

	public void func_178086_a(Item item, int meta, ModelResourceLocation location)
	{
		String file = "/assets/" + location.domain + "/models/item/" + location.path + ".json";
		// Throws when the model JSON is absent; Minecraft's mesher registers the location without
		// looking for the file.
		if(getClass().getResource(file) == null)
		{
			throw new IllegalArgumentException("No model " + file + " for " + location);
		}
		models.put(Arrays.asList(item, meta), location);
	}

	/**
	 * Returns the registered location, or null; Minecraft's mesher hands out baked models, not
	 * locations.
	 */
	public ModelResourceLocation getModel(Item item, int meta)
	{
		return models.get(Arrays.asList(item, meta));
	}
}
