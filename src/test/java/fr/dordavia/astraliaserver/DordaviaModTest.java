/*
 * Drives the mod through the stub launcher: each test loads it into a fresh temporary game folder,
 * shows the title screen, then sends text commands and checks the screen description each command
 * returns. The client, the event bus, the loading context and the channel list are static, so
 * every start reloads into the same shared objects, and the selected language carries over between
 * tests. The checks cover the config file and channel made at load, the window title, the locking
 * and relabelling of title screen buttons, auto-connect on left click, and the config screen's
 * password gate.
 */
package fr.dordavia.astraliaserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraftforge.network.NetworkRegistry;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DordaviaModTest {
    /**
     * Both buttons unlocked and auto-connect off; with it the title screen keeps its plain, active
     * Singleplayer, Multiplayer and Realms buttons.
     */
    private static final String UNLOCKED = "[menu]\nunlockSingleplayer = true\nunlockRealms = true\nautoConnect = false\n";

    @TempDir
    Path gameDir;

    // Loads the mod with this config file, if any, and shows the title screen.
    private String start(String config) throws Exception {
        if (config != null) {
            Files.createDirectories(configFile().getParent());
            Files.writeString(configFile(), config);
        }
        // Loading must come first: setting the screen posts the init event, which reaches only
        // subscribers that load has registered.
        Main.load(gameDir);
        Minecraft.m_91087_().m_91152_(new TitleScreen());
        // The language is shared and may still be French from an earlier test, so this resets it,
        // reopens the screen and returns its description.
        return Main.run("lang en_us");
    }

    private Path configFile() {
        return gameDir.resolve("config/astraliaserver-client.toml");
    }

    private static void assertShows(String command, String expected) {
        String shown = Main.run(command);
        assertTrue(shown.contains(expected), shown);
    }

    @Test
    void loadingRegistersConfigFileAndChannel() throws Exception {
        start(null);
        // Loading alone never writes the file, because registerConfig only reads one that exists,
        // so saving is what creates it here.
        DordaviaServer.CLIENT_SPEC.save();
        assertTrue(Files.exists(configFile()));
        assertEquals("astraliaserver:required 1", NetworkRegistry.CHANNELS.get(0).name() + " " + NetworkRegistry.CHANNELS.get(0).version().get());
    }

    @Test
    void windowTitleIsBrandedOnTheTwentiethTick() throws Exception {
        start(null);
        // Nineteen ticks leave the default title; the count carries over, so one more tick, the
        // twentieth, brands it.
        assertShows("tick 19", "window: Minecraft* 1.20.1\n");
        assertShows("tick 1", "window: Dordavia 1.20.1\n");
    }

    @Test
    void titleScreenLocksSingleplayerAndRealmsUnlessUnlocked() throws Exception {
        assertTrue(start(null).contains("[Singleplayer] inactive\n  [Join Dordavia]\n  [Minecraft Realms] inactive\n"));
        assertTrue(start(UNLOCKED).contains("[Singleplayer]\n  [Multiplayer]\n  [Minecraft Realms]\n"));
    }

    @Test
    void lockedLabelsMatchIgnoringCaseAsRawKeysAndSingleplayerLiterals() throws Exception {
        start(null);
        Minecraft.m_91087_().m_91152_(new TitleScreen() {
            @Override
            protected void m_7856_() {
                for (String label : new String[] {"MINECRAFT REALMS", "menu.online", "Solo", "Options"}) {
                    m_142416_(Button.m_253074_(Component.m_237113_(label), button -> { }).m_253136_());
                }
            }
        });
        // The uppercase Realms text, the raw menu.online key and the literal Solo are all expected
        // to be disabled, while Options is left alone.
        assertShows("lang en_us", "[MINECRAFT REALMS] inactive\n  [menu.online] inactive\n  [Solo] inactive\n  [Options]\n");
    }

    @Test
    void multiplayerButtonIsRelabelledInTheSelectedLanguage() throws Exception {
        start(null);
        assertShows("lang fr_fr", "[Solo] inactive\n  [Rejoindre Dordavia]\n");
    }

    @Test
    void leftClickOnMultiplayerConnectsWhileAutoConnectIsOn() throws Exception {
        start(null);
        // A right click is button 1, which stub widgets ignore, so the title screen must stay.
        assertShows("rightclick Join Dordavia", "screen: TitleScreen");
        assertShows("click Join Dordavia", "\"Connecting to Dordavia at mc.server.example, port 25565\"");
        assertShows("esc", "screen: TitleScreen");
        start(UNLOCKED);
        assertShows("click Multiplayer", "screen: Screen \"Multiplayer\"");
    }

    @Test
    void configScreenSavesUnprotectedChangesAndDoneReturns() throws Exception {
        start(UNLOCKED);
        Main.run("click Multiplayer");
        Main.run("config");
        assertShows("click Singleplayer: ON", "[Singleplayer: OFF]");
        assertShows("click Auto-connect to Dordavia: OFF", "[Auto-connect to Dordavia: ON]");
        // Read back before Done is clicked, so each toggle is expected to be saved as soon as it
        // is clicked.
        String saved = Files.readString(configFile());
        assertTrue(saved.contains("unlockSingleplayer = false") && saved.contains("autoConnect = true"), saved);
        assertShows("click Done", "screen: Screen \"Multiplayer\"");
    }

    @Test
    void wrongPasswordChangesNothingAndCancelReturns() throws Exception {
        start(null);
        Main.run("config");
        Main.run("click Singleplayer: OFF");
        Main.run("type wrong");
        // The hint only shows for an empty box, so this also checks that the wrong password was
        // cleared.
        assertShows("click Unlock", "text: Incorrect password\n  [Password] hint: Enter password");
        // No file existed before, so its absence shows that nothing was saved.
        assertFalse(DordaviaServer.UNLOCK_SINGLEPLAYER.get() || Files.exists(configFile()));
        assertShows("click Cancel", "screen: DordaviaConfigScreen");
    }

    @Test
    void serverRequiresChannelVersionOneWhileClientsAcceptAnyServer() {
        assertTrue(DordaviaNetwork.CHANNEL.serverAcceptedVersions().test("1"));
        assertFalse(DordaviaNetwork.CHANNEL.serverAcceptedVersions().test(NetworkRegistry.ABSENT));
        assertFalse(DordaviaNetwork.CHANNEL.serverAcceptedVersions().test("2"));
        assertTrue(DordaviaNetwork.CHANNEL.clientAcceptedVersions().test(NetworkRegistry.ABSENT));
    }
}
