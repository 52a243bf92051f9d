// Stand-in for Minecraft 1.20.1
package net.minecraft.server.packs.repository;

import java.util.*;

public class PackRepository {
	private final List<Pack> selected = new ArrayList<>();

	public void addPack(String id) { selected.add(new Pack(id)); }

	public List<Pack> m_10524_() { return new ArrayList<>(selected); }

	public boolean m_275853_(String id) { return selected.removeIf(pack -> pack.m_10446_().equals(id)); }
}
