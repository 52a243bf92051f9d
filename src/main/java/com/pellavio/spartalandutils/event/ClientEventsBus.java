/*
 * Registers client resources on the mod event bus and guards the resource pack selection. The
 * sporeling renderer and the mecha arm layer definition are registered during startup events.
 * reloadListeners snapshots the packs selected at registration into selectedPacks, then adds a
 * reload listener. That listener removes each newly selected pack and closes the client if one is
 * still selected after the reload.
 */
package com.pellavio.spartalandutils.event;

import com.pellavio.spartalandutils.entity.ModEntities;
import com.pellavio.spartalandutils.entity.client.MechaArm.MechaArmModel;
import com.pellavio.spartalandutils.entity.client.ModModelLayers;
import com.pellavio.spartalandutils.entity.client.Sporeling.SporelingRenderer;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackRepository;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimplePreparableReloadListener;
import net.minecraft.util.Unit;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "spartalandutils", value = Dist.CLIENT,bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientEventsBus {

    private static PackRepository packRepository = null;
    /**
     * Filled only by addAll in reloadListeners, so it only grows. Any pack absent from it counts
     * as added later.
     */
    private static Set<Pack> selectedPacks = new HashSet<>();


    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event){
        // Binds SporelingRenderer to the SPORELING entity type, so that type is drawn with the
        // GeckoLib model.
        EntityRenderers.m_174036_(ModEntities.SPORELING.get(), SporelingRenderer::new);
    }

    /**
     * Registra el MechaArmModel para que se pueda usar en el renderizador
     */
    @SubscribeEvent
    public static void registerLayer(EntityRenderersEvent.RegisterLayerDefinitions event){
        event.registerLayerDefinition(ModModelLayers.MECHA_ARM_LAYER, MechaArmModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void reloadListeners(RegisterClientReloadListenersEvent event){

        packRepository = Minecraft.m_91087_().m_91099_();

        // Obtiene la lista de todos los packs activos por el usuario
        selectedPacks.addAll(Minecraft.m_91087_().m_91099_().m_10524_());

        event.registerReloadListener(new SimplePreparableReloadListener<Unit>() {

            @Override
            protected Unit m_5944_(ResourceManager resourceManager, ProfilerFiller profiler) {
                //Quita cada pack activo que no estaba activo al iniciar y recarga los recursos
                for (Pack pack : Minecraft.m_91087_().m_91099_().m_10524_()) {
                    // Example: with packs A and B selected at registration and C enabled later,
                    // only C's m_10446_ is passed to m_275853_, and m_91391_ is called once for
                    // each such pack.
                    if(!selectedPacks.contains(pack)){
                        Minecraft.m_91087_().m_91099_().m_275853_(pack.m_10446_());
                        Minecraft.m_91087_().m_91391_();
                    }
                }
                return Unit.INSTANCE;
            }

            @Override
            protected void m_5787_(Unit ignored, ResourceManager resourceManager, ProfilerFiller profiler) {
                //Si tras la carga sigue activo algun pack que no estaba activo al iniciar, cierra el juego
                for (Pack pack : Minecraft.m_91087_().m_91099_().m_10524_()) {
                    // close is called inside the loop, once for every such pack rather than once
                    // overall.
                    if (!selectedPacks.contains(pack)) {
                        Minecraft.m_91087_().close();
                    }
                }
            }
        });








    }

}
