// Stand-in for Forge's screen events.
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
    private final Screen screen;

    public ScreenEvent(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }

    public interface Init {
        class Post extends ScreenEvent {
            public Post(Screen screen) {
                super(screen);
            }

            public List<GuiEventListener> getListenersList() {
                // Has no add or remove methods, unlike Forge's init event.
                return List.copyOf(getScreen().m_6702_());
            }
        }
    }

    public interface MouseButtonPressed {
        class Pre extends ScreenEvent {
            private final double mouseX;
            private final double mouseY;
            private final int button;

            public Pre(Screen screen, double mouseX, double mouseY, int button) {
                super(screen);
                this.mouseX = mouseX;
                this.mouseY = mouseY;
                this.button = button;
            }

            public double getMouseX() {
                return mouseX;
            }

            public double getMouseY() {
                return mouseY;
            }

            public int getButton() {
                return button;
            }
        }
    }
}
