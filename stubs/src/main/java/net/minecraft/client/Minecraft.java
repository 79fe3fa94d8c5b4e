// Stand-in for the game's client: window, language, screen shown.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.resources.language.LanguageManager;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final Window window = new Window();
    private final LanguageManager languageManager = new LanguageManager();
    public Screen screen;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public Window m_91268_() {
        return window;
    }

    public LanguageManager m_91102_() {
        return languageManager;
    }

    public void m_91152_(Screen screen) {
        // No world is loaded: closing a screen shows the title screen.
        this.screen = screen == null ? new TitleScreen() : screen;
        // Uses a fixed 427 by 240 size, where the game passes the window's scaled size.
        this.screen.m_6575_(this, 427, 240);
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(this.screen));
    }
}
