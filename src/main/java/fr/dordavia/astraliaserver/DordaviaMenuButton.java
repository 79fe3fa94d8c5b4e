/*
 * When auto-connect is on, relabels the title screen's multiplayer button after the screen is
 * built. French text is used for the fr_fr and fr_ca codes and English otherwise.
 * DordaviaClientEvents checks for both labels as literals, so a change to either text must also be
 * made there.
 */
package fr.dordavia.astraliaserver;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = DordaviaServer.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class DordaviaMenuButton {
    private DordaviaMenuButton() {
    }

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        if (!(event.getScreen() instanceof TitleScreen)) {
            return;
        }
        // With auto-connect off, the vanilla label stays, and the click handler in
        // DordaviaClientEvents still only acts when AUTO_CONNECT is true.
        if (!DordaviaServer.AUTO_CONNECT.get()) {
            return;
        }

        String language = Minecraft.m_91087_().m_91102_().m_264236_();
        // Any other code, including other French variants, gets "Join Dordavia".
        String buttonText = language.equals("fr_fr") || language.equals("fr_ca") ? "Rejoindre Dordavia" : "Join Dordavia";
        // The vanilla label is looked up in the current language on each build. A button already
        // relabelled no longer matches, so it is left as it is.
        String original = Component.m_237115_("menu.multiplayer").getString();
        for (GuiEventListener listener : event.getListenersList()) {
            // Exact, case-sensitive match on the translated text, unlike
            // DordaviaClientEvents.matches.
            if (listener instanceof AbstractWidget widget && widget.m_6035_().getString().equals(original)) {
                widget.m_93666_(Component.m_237113_(buttonText));
            }
        }
    }
}
