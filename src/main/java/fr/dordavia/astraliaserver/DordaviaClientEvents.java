/*
 * Adjusts the title screen in two places. After the screen is built, buttons whose text matches
 * the singleplayer or online entries get f_93623_ set from the unlock settings. When AUTO_CONNECT
 * is on, a button-0 click on the multiplayer button is cancelled and replaced by a direct
 * connection to SERVER_ADDRESS. Both handlers find buttons by their visible text through matches.
 */
package fr.dordavia.astraliaserver;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ServerAddress;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = DordaviaServer.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public final class DordaviaClientEvents {
    private DordaviaClientEvents() {
    }

    @SubscribeEvent
    public static void onTitleScreenInit(ScreenEvent.Init.Post event) {
        if (!(event.getScreen() instanceof TitleScreen screen)) {
            return;
        }

        // The flags are read once per build, so a later change shows only after the title screen
        // is built again.
        boolean singleUnlocked = DordaviaServer.UNLOCK_SINGLEPLAYER.get();
        boolean realmsUnlocked = DordaviaServer.UNLOCK_REALMS.get();
        for (GuiEventListener listener : screen.m_6702_()) {
            if (!(listener instanceof AbstractWidget widget)) {
                continue;
            }
            String label = widget.m_6035_().getString();
            if (matches(label, "gui.singleplayer")) {
                widget.f_93623_ = singleUnlocked;
            } else if (matches(label, "menu.online")) {
                widget.f_93623_ = realmsUnlocked;
            }
        }
    }

    @SubscribeEvent
    public static void onTitleScreenClick(ScreenEvent.MouseButtonPressed.Pre event) {
        // Other screens, and mouse buttons other than 0, pass through untouched.
        if (!(event.getScreen() instanceof TitleScreen screen) || event.getButton() != 0) {
            return;
        }
        double mouseX = event.getMouseX();
        double mouseY = event.getMouseY();
        for (GuiEventListener listener : screen.m_6702_()) {
            // Only widgets for which m_5953_ returns true at the click point are considered, and
            // the first multiplayer match ends the handler.
            if (!(listener instanceof AbstractWidget widget) || !widget.m_5953_(mouseX, mouseY)) {
                continue;
            }

            String label = widget.m_6035_().getString();
            // The multiplayer button may already carry the label set by DordaviaMenuButton.
            boolean multiplayerButton = matches(label, "menu.multiplayer")
                    || label.equals("Join Dordavia") || label.equals("Rejoindre Dordavia");
            if (multiplayerButton && DordaviaServer.AUTO_CONNECT.get()) {
                // Cancelling the Pre event keeps the button's own click action from running, so
                // only the connection below happens.
                event.setCanceled(true);
                Minecraft minecraft = Minecraft.m_91087_();
                ServerData serverData = new ServerData("Dordavia", DordaviaServer.SERVER_ADDRESS, false);
                ConnectScreen.m_278792_(new TitleScreen(), minecraft, ServerAddress.m_171864_(DordaviaServer.SERVER_ADDRESS), serverData, false);
                return;
            }
        }
    }

    /**
     * Compares the text, ignoring case, with the translated key, then with the raw key, then with
     * the literals "Singleplayer" and "Solo", but only for "gui.singleplayer". Because && binds
     * tighter than ||, "menu.online" against "Solo" gives false.
     */
    private static boolean matches(String visibleText, String translationKey) {
        String translated = Component.m_237115_(translationKey).getString();
        return visibleText.equalsIgnoreCase(translated)
                || visibleText.equalsIgnoreCase(translationKey)
                || translationKey.equals("gui.singleplayer") && (visibleText.equalsIgnoreCase("Singleplayer") || visibleText.equalsIgnoreCase("Solo"));
    }
}
