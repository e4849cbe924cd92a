// Stand-in for the game's screen: only its size in GUI pixels.
package net.minecraft.client.gui.screens;

public class Screen {
    public int width, height;

    public Screen(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
