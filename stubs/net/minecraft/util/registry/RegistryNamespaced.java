// Stand-in for Minecraft's RegistryNamespaced: objects by key and by id, in registration order.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RegistryNamespaced<K, V>
{
	private final Map<K, V> byKey = new LinkedHashMap<>();
	private final Map<Integer, V> byId = new HashMap<>();
	/**
	 * Looks up ids by equals, where Minecraft's registry matches values by identity.
	 */
	private final Map<V, Integer> ids = new HashMap<>();

	public void register(int id, K key, V value)
	{
		byKey.put(key, value);
		byId.put(id, value);
		ids.put(value, id);
	}

	public Set<K> func_148742_b()
	{
		return byKey.keySet();
	}

	public V func_82594_a(K key)
	{
		return byKey.get(key);
	}

	public int func_148757_b(V value)
	{
		return ids.containsKey(value) ? ids.get(value) : -1;
	}

	public V func_148754_a(int id)
	{
		return byId.get(id);
	}
}
