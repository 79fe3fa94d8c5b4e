// Stand-in for the game's window: its title.
package com.mojang.blaze3d.platform;

public final class Window {
    private String title = "Minecraft* 1.20.1";

    /**
     * Only stores the text, where the game's window also sets the native title.
     */
    public void m_85422_(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
