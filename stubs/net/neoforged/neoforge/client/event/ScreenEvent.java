// Stand-in for the loader's screen events: only the one posted after a screen is drawn.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.bus.api.Event;

/**
 * Post holds only screen and graphics; NeoForge's also carries mouse position and partial tick.
 */
public class ScreenEvent {
    public static class Render {
        public static class Post extends Event {
            private final Screen screen;
            private final GuiGraphics guiGraphics;

            public Post(Screen screen, GuiGraphics guiGraphics) {
                this.screen = screen;
                this.guiGraphics = guiGraphics;
            }

            public Screen getScreen() {
                return screen;
            }

            public GuiGraphics getGuiGraphics() {
                return guiGraphics;
            }
        }
    }
}
