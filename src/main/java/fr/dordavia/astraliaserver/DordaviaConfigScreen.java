/*
 * Shows one button per protected option plus Done. Each label is computed from the config value
 * when m_7856_ runs. A direct change saves CLIENT_SPEC and then calls m_232761_. A protected
 * change opens DordaviaPasswordScreen, passing this screen as parent and a target code.
 */
package fr.dordavia.astraliaserver;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Protected changes are asymmetric. Unlocking Singleplayer or Realms, or turning auto-connect off,
 * goes through DordaviaPasswordScreen. The opposite changes apply and save at once.
 */
public class DordaviaConfigScreen extends Screen {
    /**
     * The screen shown again by Done and by m_7379_.
     */
    private final Screen parent;

    public DordaviaConfigScreen(Screen parent) {
        super(Component.m_237113_("DordaviaServer"));
        this.parent = parent;
    }

    @Override
    protected void m_7856_() {
        int centerX = f_96543_ / 2;
        // Rows start 12 below the quarter height and step by 27. For a height of 240, y is 72,
        // which gives rows at 72, 99 and 126 and Done at 160.
        int y = f_96544_ / 4 + 12;

        m_142416_(Button.m_253074_(Component.m_237113_("Singleplayer: " + state(DordaviaServer.UNLOCK_SINGLEPLAYER.get())), button -> {
            if (DordaviaServer.UNLOCK_SINGLEPLAYER.get()) {
                DordaviaServer.UNLOCK_SINGLEPLAYER.set(false);
                DordaviaServer.CLIENT_SPEC.save();
                // The label text was fixed when m_7856_ ran and does not follow the config value
                // by itself.
                m_232761_();
            } else {
                // Target codes 0, 1 and 2 must match the switch in DordaviaPasswordScreen.unlock.
                f_96541_.m_91152_(new DordaviaPasswordScreen(this, 0));
            }
        }).m_252987_(centerX - 110, y, 220, 20).m_253136_());

        m_142416_(Button.m_253074_(Component.m_237113_("Realms: " + state(DordaviaServer.UNLOCK_REALMS.get())), button -> {
            if (DordaviaServer.UNLOCK_REALMS.get()) {
                DordaviaServer.UNLOCK_REALMS.set(false);
                DordaviaServer.CLIENT_SPEC.save();
                m_232761_();
            } else {
                f_96541_.m_91152_(new DordaviaPasswordScreen(this, 1));
            }
        }).m_252987_(centerX - 110, y + 27, 220, 20).m_253136_());

        m_142416_(Button.m_253074_(Component.m_237113_("Auto-connect to Dordavia: " + state(DordaviaServer.AUTO_CONNECT.get())), button -> {
            if (DordaviaServer.AUTO_CONNECT.get()) {
                // Turning auto-connect off is the protected direction, so this test is the reverse
                // of the two buttons above.
                f_96541_.m_91152_(new DordaviaPasswordScreen(this, 2));
            } else {
                DordaviaServer.AUTO_CONNECT.set(true);
                DordaviaServer.CLIENT_SPEC.save();
                m_232761_();
            }
        }).m_252987_(centerX - 110, y + 54, 220, 20).m_253136_());

        m_142416_(Button.m_253074_(Component.m_237113_("Done"), button -> f_96541_.m_91152_(parent)).m_252987_(centerX - 100, y + 88, 200, 20).m_253136_());
    }

    private static String state(boolean value) {
        return value ? "ON" : "OFF";
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(guiGraphics);
        // The title sits just above the first row, with the grey notice under it. The super call
        // draws the widgets last, on top.
        guiGraphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, this.f_96544_ / 4 - 5, 0xFFFFFF);
        guiGraphics.m_280137_(this.f_96547_, "Changing protected options requires the password.", this.f_96543_ / 2, this.f_96544_ / 4 + 2, 0xAAAAAA);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public void m_7379_() {
        f_96541_.m_91152_(parent);
    }
}
