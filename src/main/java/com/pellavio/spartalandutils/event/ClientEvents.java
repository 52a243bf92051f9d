/*
 * Handles client game events for the local player: it cancels some rendering, input and screen
 * events, and drives mecha arm drawing from data read with Utility.getPlayerData. Mecha arm level
 * 2 draws the arm over the first-person left hand and adds one MechaArmRenderLayer per
 * PlayerRenderer. Level 1 resets the main arm option on clicks. The static tick counter paces a
 * remaining-time message.
 */
package com.pellavio.spartalandutils.event;

import com.pellavio.spartalandutils.Config;
import com.pellavio.spartalandutils.entity.client.MechaArm.MechaArmModel;
import com.pellavio.spartalandutils.entity.client.MechaArm.MechaArmRenderLayer;
import com.pellavio.spartalandutils.entity.client.ModModelLayers;
import com.pellavio.spartalandutils.utils.Utility;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.MerchantScreen;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.client.event.RenderHighlightEvent;
import net.minecraftforge.client.event.RenderNameTagEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "spartalandutils", value = Dist.CLIENT)
public class ClientEvents {

    private static int tick = 0;
    /**
     * Remembers each PlayerRenderer that already has a MechaArmRenderLayer, so onRenderPlayer adds
     * the layer at most once per renderer.
     */
    private static final Set<PlayerRenderer> mechaArmRenderers = new HashSet<>();

    /**
     * Borra el marco que aparece al apuntar hacia un bloque de barrera en modo supervivencia
     */
    @SubscribeEvent
    public static void onRenderHighlight(RenderHighlightEvent.Block event){
        Minecraft minecraft = Minecraft.m_91087_();
        if(!minecraft.f_91074_.m_7500_()){ //Si no esta en modo creativa
            if(minecraft.f_91073_.m_8055_(event.getTarget().m_82425_()).m_60713_(Blocks.f_50375_)){ //Si el bloque es de tipo barrera
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void onRenderArm(RenderArmEvent event){
        int mechaArmLevel = Utility.getPlayerData(Minecraft.m_91087_().f_91074_).getMechaArmLevel();
        // Only the left arm at exactly level 2 is drawn. Any other level, or the right arm, leaves
        // the event untouched.
        if(event.getArm() == HumanoidArm.LEFT && mechaArmLevel == 2){
            renderMechaArmHand(event);

        }
    }

    private static void renderMechaArmHand(RenderArmEvent event) {
        ResourceLocation texture = new ResourceLocation("spartalandutils", "textures/entity/mecha_arm.png");

        // A fresh model is baked from the registered layer on every call, so the values written
        // below do not carry over between calls.
        MechaArmModel model = new MechaArmModel<>(Minecraft.m_91087_().m_167973_().m_171103_(ModModelLayers.MECHA_ARM_LAYER));

        //Coloca el brazo en la posicion de la mano en primera persona
        ModelPart part = model.m_142109_();
        part.f_104203_ = -0.10471976F;
        part.f_104204_ = -1.5707964F;
        part.m_104227_(5.5F, 1F, -1.5F);

        model.m_7695_(event.getPoseStack(),
                event.getMultiBufferSource().m_6299_(RenderType.m_110452_(texture)),
                event.getPackedLight(),
                OverlayTexture.f_118083_, 1.5F, 1.5F, 1.5F, 1.5F);
    }

    @SubscribeEvent
    public static void onRenderPlayer(RenderPlayerEvent.Pre event){
        Player player = event.getEntity();
        int mechaArmLevel = Utility.getPlayerData(player).getMechaArmLevel();

        // Because of the short-circuit, add runs only at level 2, and it returns false for a
        // renderer already in the set, so each renderer gets the layer once.
        if(mechaArmLevel ==2 && mechaArmRenderers.add(event.getRenderer())){
            event.getRenderer().m_115326_(new MechaArmRenderLayer(event.getRenderer()));
        }
    }

    @SubscribeEvent
    public static void onRendernameTag(RenderNameTagEvent event){
        // Only player name tags are considered; the tag is cancelled when that player's data has
        // the hide flag set.
        if(event.getEntity() instanceof Player player){
            boolean hide =  Utility.getPlayerData(player).isHide();
            if(hide){
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void onMouseClick(InputEvent.MouseButton event){
        Minecraft minecraft = Minecraft.m_91087_();
        // Any exception, such as one from a null f_91074_ in the first check, is swallowed, and
        // the second check is then skipped for that click.
        try{
            //Si no hay algun GUI abierto, y el jugador no esta en creativo, y el jugadore esta cayendo al vacio
            if(minecraft.f_91080_ == null && !minecraft.f_91074_.m_7500_() && Utility.isInVoid(minecraft.f_91074_)){
                event.setCanceled(true); //No hara efecto los clicks del raton
            }

            // Changes the option only when it is currently LEFT and the level is exactly 1; other
            // levels leave it alone.
            if(minecraft.f_91066_.m_232107_().m_231551_() == HumanoidArm.LEFT && minecraft.f_91074_ != null && Utility.getPlayerData(minecraft.f_91074_).getMechaArmLevel() == 1){
                minecraft.f_91066_.m_232107_().m_231514_(HumanoidArm.RIGHT); //Lo seteo a derecha ya que se puso izquierdo por error al colocarse mecha arm temporal
            }
        } catch(Exception e){
           
        }
    }

    /**
     * Every MerchantScreen is cancelled before it opens; other screens pass through unchanged.
     */
    @SubscribeEvent
    public static void onOpenScreen(ScreenEvent.Opening event){
        //Si existe un nuevo superposicion de GUI, y es el GUI de comeciante
        if(event.getNewScreen() instanceof MerchantScreen){
            
            event.setCanceled(true); //Lo cancela, resultado no abrir la GUI
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event){
        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;
        // Only events whose player matches f_91074_ by m_20149_ are counted. event.phase is not
        // checked, so every matching firing advances tick.
        if(player != null && player.m_20149_().equals(event.player.m_20149_())){
            tick++;
            if(tick % 20 == 0){
                // Example: with Config.weekTime at 1000 and a played time of 250, the value 750 is
                // formatted. A played time above weekTime gives a negative value.
                int remainTime = Config.weekTime - Utility.getPlayerData(player).getPlayedTime();
                mc.f_91065_.m_93088_().m_94554_(Component.m_237113_(ChatFormatting.GRAY+"Tiempo restante: "+ChatFormatting.BOLD+ChatFormatting.RED+Utility.getFormatedTime(remainTime, false ,true)));
            }
        }
    }



}
