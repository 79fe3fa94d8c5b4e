// Stand-in for the game's title screen: three buttons, each opening a plain screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class TitleScreen extends Screen {
    private static final String[] BUTTONS = {"gui.singleplayer", "menu.multiplayer", "menu.online"};

    public TitleScreen() {
        super(Component.m_237113_("Title"));
    }

    @Override
    protected void m_7856_() {
        // Unlike the game's title screen, no Options, Quit or Mods buttons are added.
        for (int i = 0; i < BUTTONS.length; i++) {
            Component label = Component.m_237115_(BUTTONS[i]);
            m_142416_(Button.m_253074_(label, button -> f_96541_.m_91152_(new Screen(label)))
                    .m_252987_(f_96543_ / 2 - 100, f_96544_ / 4 + 48 + 24 * i, 200, 20).m_253136_());
        }
    }
}
