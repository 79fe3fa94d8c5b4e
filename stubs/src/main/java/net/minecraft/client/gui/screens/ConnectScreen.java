// Stand-in for the game's connecting screen: names the server; connects nowhere.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ServerAddress;
import net.minecraft.network.chat.Component;

public class ConnectScreen extends Screen {
    private final Screen parent;

    private ConnectScreen(Screen parent, String target) {
        super(Component.m_237113_(target));
        this.parent = parent;
    }

    public static void m_278792_(Screen parent, Minecraft minecraft, ServerAddress address, ServerData server, boolean quickPlay) {
        // Only shows a screen titled with the target; the game's screen also starts a connection.
        minecraft.m_91152_(new ConnectScreen(parent, "Connecting to " + server.name + " at " + address.m_171860_() + ", port " + address.m_171866_()));
    }

    @Override
    public void m_7379_() {
        f_96541_.m_91152_(parent);
    }
}
