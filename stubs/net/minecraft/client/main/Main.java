// Plays the game's part: loads the mod, draws three screens and prints what some frames drew.
package net.minecraft.client.main;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.fentabex.falling_leaves_1_21_11.Falling_leaves_1_21_11;

/**
 * Unlike the game's entry point, which launches the client, this main only loads the mod and posts
 * render events frame by frame; draw returns what one frame blitted.
 */
public class Main {
    public static void loadMod() {
        IEventBus modBus = BusBuilder.builder().build();
        new Falling_leaves_1_21_11(modBus, new ModContainer());
        modBus.post(new FMLClientSetupEvent());
    }

    public static List<GuiGraphics.Blit> draw(Screen screen) {
        GuiGraphics graphics = new GuiGraphics();
        NeoForge.EVENT_BUS.post(new ScreenEvent.Render.Post(screen, graphics));
        return graphics.blits;
    }

    public static void main(String[] args) {
        loadMod();
        Minecraft mc = Minecraft.getInstance();
        mc.getWindow().guiScale = 2;
        mc.mouseHandler.x = mc.mouseHandler.y = 200;
        for (Screen screen : new Screen[] {new TitleScreen(427, 240), new Screen(427, 240), new AbstractContainerScreen(427, 240)}) {
            for (int frame = 1; frame <= 300; frame++) {
                if (frame == 150) mc.mouseHandler.x += 400;
                List<GuiGraphics.Blit> blits = draw(screen);
                if (frame % 100 == 0) {
                    System.out.println(screen.getClass().getSimpleName() + " frame " + frame + ": " + blits.stream().limit(2).toList());
                }
            }
        }
    }
}
