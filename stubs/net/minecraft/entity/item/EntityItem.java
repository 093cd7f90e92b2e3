// Stand-in for Minecraft's EntityItem: stacks of items lying on the ground.
package net.minecraft.entity.item;

import java.util.ArrayList;
import java.util.List;

public class EntityItem {
	static final List<EntityItem> ground = new ArrayList<>();
	int size;

	/** Drops a stack of n items, ticks every item on the ground and answers the stack sizes left. */
	public static List<Integer> drop(int n) {
		EntityItem e = new EntityItem();
		e.size = n;
		ground.add(e);
		for (int i = 0; i < ground.size(); i++) ground.get(i).searchForOtherItemsNearby();
		List<Integer> sizes = new ArrayList<>();
		for (EntityItem i : ground) sizes.add(i.size);
		return sizes;
	}

	private void searchForOtherItemsNearby() {
		// Absorbs all stacks, unlike Minecraft's nearby merging.
		for (int i = ground.size() - 1; i >= 0; i--) if (ground.get(i) != this) size += ground.remove(i).size;
	}
}
