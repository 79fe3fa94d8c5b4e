/*
 * Mod entry point that holds the shared settings. The static block defines three client options
 * under "menu": Singleplayer and Realms are locked by default and auto-connect is on. The
 * constructor creates the network channel, registers the spec as a CLIENT config and installs
 * DordaviaConfigScreen as the mod's config screen. Other classes read and write the options
 * through the static BooleanValue fields.
 */
package fr.dordavia.astraliaserver;

import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(DordaviaServer.MOD_ID)
public class DordaviaServer {
    public static final String MOD_ID = "astraliaserver";
    /**
     * Used both as the ServerData address and as the text parsed by ServerAddress when
     * auto-connecting.
     */
    public static final String SERVER_ADDRESS = "mc.server.example:25565";

    public static final ForgeConfigSpec CLIENT_SPEC;
    public static final ForgeConfigSpec.BooleanValue UNLOCK_SINGLEPLAYER;
    public static final ForgeConfigSpec.BooleanValue UNLOCK_REALMS;
    public static final ForgeConfigSpec.BooleanValue AUTO_CONNECT;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        builder.push("menu");
        UNLOCK_SINGLEPLAYER = builder
                .comment("Allow access to the Singleplayer menu after password confirmation.")
                .define("unlockSingleplayer", false);
        UNLOCK_REALMS = builder
                .comment("Allow access to Minecraft Realms after password confirmation.")
                .define("unlockRealms", false);
        AUTO_CONNECT = builder
                .comment("Automatically connect to Dordavia from the Multiplayer button.")
                .define("autoConnect", true);
        builder.pop();
        CLIENT_SPEC = builder.build();
    }

    public DordaviaServer() {
        DordaviaNetwork.register();
        // CLIENT_SPEC.save(), called by the screens, writes to the config this registration binds.
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, CLIENT_SPEC);
        ModLoadingContext.get().registerExtensionPoint(
                ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory((minecraft, parent) -> new DordaviaConfigScreen(parent))
        );
    }
}
