/*
 * Loads the mod once through Main, then treats each Main.draw call as one rendered frame and
 * checks the blits it returns. The mod's leaves and the Minecraft singleton's cursor and GUI scale
 * carry over between draws and across tests, so firstLeaf resets scale and cursor and clears old
 * leaves before each check; fallIn200Frames measures descent starting from it.
 */
package org.fentabex.falling_leaves_1_21_11;

import static org.junit.Assert.*;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics.Blit;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.main.Main;
import org.junit.Test;

public class Falling_leaves_1_21_11Test {
    private static final Minecraft mc = Minecraft.getInstance();

    static {
        Main.loadMod();
    }

    // A frame whose removal bound lies above all leaves clears them; the next leaf born then stays first.
    private static Blit firstLeaf(Screen tall, int minY) {
        // Undoes the scale that cursorPushesLeavesAway sets, and parks the cursor far off so it
        // pushes no leaf.
        mc.getWindow().guiScale = 1;
        mc.mouseHandler.x = mc.mouseHandler.y = -1e6;
        Main.draw(new Screen(300, -1000));
        List<Blit> blits = Main.draw(tall);
        // Up to 1000 more frames until a leaf with y at least minY exists; if none appears, get(0)
        // throws.
        for (int i = 0; i < 1000 && (blits.isEmpty() || blits.get(0).y() < minY); i++) blits = Main.draw(tall);
        return blits.get(0);
    }

    private static int fallIn200Frames(Screen tall) {
        int start = firstLeaf(tall, 0).y();
        for (int i = 1; i < 200; i++) Main.draw(tall);
        // Counts the loop's 199 draws plus this one, so 200 frames after the frame firstLeaf
        // returned.
        return Main.draw(tall).get(0).y() - start;
    }

    @Test
    public void titleScreenDrawsTheModsTextures() {
        Screen title = new TitleScreen(300, 200);
        firstLeaf(title, Integer.MIN_VALUE);
        for (int i = 0; i < 100; i++) {
            for (Blit blit : Main.draw(title)) {
                String texture = blit.texture().toString();
                assertTrue(texture.startsWith(Falling_leaves_1_21_11.MODID + ":textures/gui/falling/"));
                // The identifier maps to a classpath resource, so namespace:path is looked up as
                // /assets/namespace/path.
                assertNotNull(getClass().getResource("/assets/" + texture.replace(':', '/')));
            }
        }
    }

    @Test
    public void leavesFallFromAboveToBelowTheScreen() {
        Screen tall = new Screen(300, 2000);
        Blit leaf = firstLeaf(tall, Integer.MIN_VALUE);
        assertTrue(leaf.y() < 0 && leaf.width() >= 13 && leaf.width() <= 19);
        for (int i = 0; i < 50; i++) {
            Blit next = Main.draw(tall).get(0);
            assertTrue(next.y() >= leaf.y());
            leaf = next;
        }
        int lowest = Integer.MIN_VALUE;
        for (int i = 0; i < 600; i++) {
            // A 100-high screen, so leaves must pass its bottom edge; lowest at most 140 means
            // they are dropped within 40 pixels below it.
            for (Blit blit : Main.draw(new Screen(300, 100))) lowest = Math.max(lowest, blit.y());
        }
        assertTrue(lowest > 100 && lowest <= 140);
    }

    @Test
    public void leavesOnContainerScreensFallSlower() {
        assertTrue(fallIn200Frames(new Screen(300, 2000)) >= 99);
        assertTrue(fallIn200Frames(new AbstractContainerScreen(300, 2000)) < 95);
    }

    @Test
    public void cursorPushesLeavesAway() {
        Screen tall = new Screen(300, 2000);
        Blit leaf = firstLeaf(tall, 0);
        mc.getWindow().guiScale = 2;
        // At GUI scale 2 the cursor is read in window pixels, twice GUI coordinates: a leaf at
        // (100, 50) puts it at (190, 100), 5 GUI pixels left of the leaf.
        mc.mouseHandler.x = (leaf.x() - 5) * 2;
        mc.mouseHandler.y = leaf.y() * 2;
        assertTrue(Main.draw(tall).get(0).x() - leaf.x() >= 3);
    }
}
