/*
 * Cancels mouse button input on the client while Utility.isInVoid holds for f_91074_, except when
 * f_91080_ is set or f_91074_.m_7500_() is true.
 */
package com.pellavio.spartalandutils.event.VoidDimension;

import com.pellavio.spartalandutils.utils.Utility;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "spartalandutils", value = Dist.CLIENT)
public class ClientEvents {
    @SubscribeEvent
    public static void onMouseClick(InputEvent.MouseButton event) {
        Minecraft minecraft = Minecraft.m_91087_();

        // Any exception, such as one raised when f_91074_ is still null, is swallowed, and the
        // click is left uncancelled.
        try {
            if (minecraft.f_91080_ == null && !minecraft.f_91074_.m_7500_() && Utility.isInVoid(minecraft.f_91074_)) {
                event.setCanceled(true);
            }
        } catch (Exception ignored) { }
    }
}
