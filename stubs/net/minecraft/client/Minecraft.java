// Stand-in for the game client: only the cursor position and the GUI scale the mod reads.
package net.minecraft.client;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final MouseHandler mouseHandler = new MouseHandler();
    private final Window window = new Window();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public Window getWindow() {
        return window;
    }

    public static class MouseHandler {
        public double x, y;

        public double xpos() {
            return x;
        }

        public double ypos() {
            return y;
        }
    }

    public static class Window {
        public double guiScale = 1;

        public double getGuiScale() {
            return guiScale;
        }
    }
}
