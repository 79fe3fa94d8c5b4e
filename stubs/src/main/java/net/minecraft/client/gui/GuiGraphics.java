// Stand-in for the game's drawing context: keeps the strings drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    /**
     * Keeps the text; position and colour are ignored.
     */
    public void m_280653_(Font font, Component text, int x, int y, int color) {
        drawn.add(text.getString());
    }

    public void m_280137_(Font font, String text, int x, int y, int color) {
        drawn.add(text);
    }
}
