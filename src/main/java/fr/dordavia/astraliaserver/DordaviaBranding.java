/*
 * Counts client ticks in a shared static field and, on every 20th end-phase tick, passes the fixed
 * text "Dordavia 1.20.1" to m_85422_, so the text is applied again and again rather than once.
 */
package fr.dordavia.astraliaserver;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = DordaviaServer.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class DordaviaBranding {
    private static int ticks;

    private DordaviaBranding() {
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Each client tick fires in both phases, so handling only END keeps the count at one per
        // tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        ticks++;
        if (ticks >= 20) {
            ticks = 0;
            Minecraft.m_91087_().m_91268_().m_85422_("Dordavia 1.20.1");
        }
    }
}
