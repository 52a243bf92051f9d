/*
 * Stores one tag per player under config/play_time, in a file named from player.m_20148_() as a
 * string plus ".dat". savePlayTime writes the tag with NbtIo, and loadPlayTime reads the same path
 * back.
 */
package com.pellavio.spartalandutils.data;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Path;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.entity.player.Player;

public class PlayTimeStorage {

    /**
     * This is a relative path, so it resolves against the process working directory.
     */
    private static final Path dataDir = new File("config/play_time").toPath();

    public static void savePlayTime(Player player, CompoundTag data) {

        if(!dataDir.toFile().exists()) {
            dataDir.toFile().mkdirs();
        }

        // loadPlayTime builds the same name expression, so changing one without the other leaves
        // saved files unread.
        File file = new File(dataDir.toFile(), player.m_20148_().toString() + ".dat");

        try(FileOutputStream fos = new FileOutputStream(file)) {
            NbtIo.m_128947_(data, fos);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static CompoundTag loadPlayTime(Player player) {
        File file = new File(dataDir.toFile(), player.m_20148_().toString() + ".dat");
        if (file.exists()) {
            try (FileInputStream fis = new FileInputStream(file)) {
                return NbtIo.m_128939_(fis);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Returns null both when no file exists and when reading throws, so callers must treat
        // null as "no saved data".
        return null;
    }
}
