/*
 * Declares the mod's network channel, whose version predicates Forge checks during the connection
 * handshake.
 */
package fr.dordavia.astraliaserver;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public final class DordaviaNetwork {
    private static final String PROTOCOL = "1";

    /**
     * The client accepts any server version, but the server accepts only clients reporting "1". A
     * client without this channel therefore cannot join a server that has it.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(DordaviaServer.MOD_ID, "required"),
            () -> PROTOCOL,
            version -> true,
            PROTOCOL::equals
    );

    private DordaviaNetwork() {
    }

    public static void register() {
        // Calling this loads the class, which creates the channel.
    }
}
