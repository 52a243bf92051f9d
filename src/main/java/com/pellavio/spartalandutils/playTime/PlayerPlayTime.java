package com.pellavio.spartalandutils.playTime;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.util.Calendar;
import java.util.Date;

import net.minecraft.nbt.CompoundTag;

public class PlayerPlayTime {
    private int playedTime = 0;
    private long refreshedDate = 0;

    public void copyFrom(PlayerPlayTime source) {
        this.playedTime = source.playedTime;
        this.refreshedDate = source.refreshedDate;
    }

    public void saveNBTData(CompoundTag nbt){
        nbt.m_128405_("playedTime",playedTime);
        nbt.m_128356_("refreshedDate", refreshedDate);
    }

    public void loadNBTData(CompoundTag nbt){
        this.playedTime = nbt.m_128451_("playedTime");
        this.refreshedDate = nbt.m_128454_("refreshedDate");
    }

    public String toJson() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("playedTime", playedTime);
        jsonObject.addProperty("refreshedDate", refreshedDate);
        return jsonObject.toString();
    }

    public void fromJson(String json) {
        JsonObject jsonObject = JsonParser.parseString(json).getAsJsonObject();
        this.playedTime = jsonObject.get("playedTime").getAsInt();
        this.refreshedDate = jsonObject.get("refreshedDate").getAsLong();
    }

    // Played time is reset whenever a new week (starting on Monday) has begun since the last update
    public int getPlayedTime(){
        Date refreshedDate = new Date(this.refreshedDate);
        Calendar calendario = Calendar.getInstance();
        calendario.setFirstDayOfWeek(Calendar.MONDAY);
        calendario.setTime(refreshedDate);
        int oldWeek = calendario.get(Calendar.WEEK_OF_YEAR);
        int oldWeekYear = calendario.getWeekYear();
        calendario.setTime(new Date(Instant.now().toEpochMilli()));
        if(oldWeek != calendario.get(Calendar.WEEK_OF_YEAR) || oldWeekYear != calendario.getWeekYear()) setPlayedTime(0);
        return playedTime;
    }

    public void setPlayedTime(int playedTime){
        this.playedTime = playedTime;
        this.refreshedDate = Instant.now().toEpochMilli();
    }

}
