// Plays the game's part: loads the mod, then draws three screens and prints now and then what a frame drew.
package net.minecraft.client.main;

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

public class Main {
    public static void main(String[] args) {
        IEventBus modBus = BusBuilder.builder().build();
        new Falling_leaves_1_21_11(modBus, new ModContainer());
        modBus.post(new FMLClientSetupEvent());
        Minecraft mc = Minecraft.getInstance();
        mc.getWindow().guiScale = 2;
        mc.mouseHandler.x = 200;
        mc.mouseHandler.y = 200;
        Screen[] screens = {new TitleScreen(427, 240), new Screen(427, 240), new AbstractContainerScreen(427, 240)};
        for (Screen screen : screens) {
            for (int frame = 1; frame <= 300; frame++) {
                if (frame == 150) mc.mouseHandler.x += 400;
                GuiGraphics graphics = new GuiGraphics();
                NeoForge.EVENT_BUS.post(new ScreenEvent.Render.Post(screen, graphics));
                if (frame % 100 == 0) {
                    System.out.println(screen.getClass().getSimpleName() + " frame " + frame + ", " + graphics.blits.size()
                            + " leaves, first: " + graphics.blits.stream().limit(2).toList());
                }
            }
        }
    }
}
