/*
 * Per-player record of the seconds played this week, the epoch millisecond when those seconds were
 * last set, a mecha arm level and a hide flag. The four fields move together through copyFrom,
 * through NBT for saving and through JSON for the sync packet. Each read of the played time
 * compares the week of refreshedDate with the current week and sets the count to zero when they
 * differ.
 */
package com.pellavio.spartalandutils.playerData;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.util.Calendar;
import java.util.Date;

import net.minecraft.nbt.CompoundTag;

public class PlayerData {
    private int playedTime = 0;
    /**
     * A value of 0 is the epoch, a week long past, so a new record drops to 0 on its first
     * getPlayedTime.
     */
    private long refreshedDate = 0;
    private int mechaArmLevel = 0;
    private boolean hide = false;

    public void copyFrom(PlayerData source) {
        this.playedTime = source.playedTime;
        this.refreshedDate = source.refreshedDate;
        this.mechaArmLevel = source.mechaArmLevel;
        this.hide = source.hide;
    }

    public void saveNBTData(CompoundTag nbt){
        nbt.m_128405_("playedTime",playedTime);
        nbt.m_128356_("refreshedDate", refreshedDate);
        nbt.m_128405_("mechaArmLevel", mechaArmLevel);
        nbt.m_128379_("hide", hide);
    }

    /**
     * Missing keys read as 0 or false, so an empty tag yields the default values.
     */
    public void loadNBTData(CompoundTag nbt){
        this.playedTime = nbt.m_128451_("playedTime");
        this.refreshedDate = nbt.m_128454_("refreshedDate");
        this.mechaArmLevel = nbt.m_128451_("mechaArmLevel");
        this.hide = nbt.m_128471_("hide");
    }

    public String toJson() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("playedTime", playedTime);
        jsonObject.addProperty("refreshedDate", refreshedDate);
        jsonObject.addProperty("mechaArmLevel", mechaArmLevel);
        jsonObject.addProperty("hide", hide);
        return jsonObject.toString();
    }

    /**
     * All four keys that toJson writes must be present: a missing key makes get return null, and
     * the following getAs call throws.
     */
    public void fromJson(String json) {
        JsonObject jsonObject = JsonParser.parseString(json).getAsJsonObject();
        this.playedTime = jsonObject.get("playedTime").getAsInt();
        this.refreshedDate = jsonObject.get("refreshedDate").getAsLong();
        this.mechaArmLevel = jsonObject.get("mechaArmLevel").getAsInt();
        this.hide = jsonObject.get("hide").getAsBoolean();
    }

    // Played time is reset whenever a new week (starting on Monday) has begun since the last update
    public int getPlayedTime(){
        Date refreshedDate = new Date(this.refreshedDate);
        // Week boundaries follow the JVM's default time zone and locale; only the first weekday is
        // fixed to Monday.
        Calendar calendario = Calendar.getInstance();
        calendario.setFirstDayOfWeek(Calendar.MONDAY);
        calendario.setTime(refreshedDate);
        int oldWeek = calendario.get(Calendar.WEEK_OF_YEAR);
        // The week-year is compared as well, so week 5 of one year and week 5 of the next count as
        // different weeks.
        int oldWeekYear = calendario.getWeekYear();
        calendario.setTime(new Date(Instant.now().toEpochMilli()));
        // The reset goes through setPlayedTime, which stamps the current time, so later reads in
        // the same week keep the count.
        if(oldWeek != calendario.get(Calendar.WEEK_OF_YEAR) || oldWeekYear != calendario.getWeekYear()) setPlayedTime(0);
        return playedTime;
    }

    public void setPlayedTime(int playedTime){
        this.playedTime = playedTime;
        this.refreshedDate = Instant.now().toEpochMilli();
    }

    public int getMechaArmLevel() {
        return mechaArmLevel;
    }

    public void setMechaArmLevel(int mechaArmLevel) {
        this.mechaArmLevel = mechaArmLevel;
    }

    public boolean isHide() {
        return hide;
    }

}
