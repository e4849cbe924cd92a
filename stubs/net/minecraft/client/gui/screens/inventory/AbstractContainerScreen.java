// Stand-in for the game's inventory and container screens.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;

public class AbstractContainerScreen extends Screen {
    public AbstractContainerScreen(int width, int height) {
        super(width, height);
    }
}
