// Stand-in for Minecraft 1.20.1
package net.minecraft.server.packs.repository;

public record Pack(String m_10446_) { }
