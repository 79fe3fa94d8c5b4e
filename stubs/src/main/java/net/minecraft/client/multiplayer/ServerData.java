// Stand-in for the game's server entry.
package net.minecraft.client.multiplayer;

public class ServerData {
    public final String name;

    public ServerData(String name, String address, boolean lan) {
        // The address and LAN flag are ignored, unlike the game's entry.
        this.name = name;
    }
}
