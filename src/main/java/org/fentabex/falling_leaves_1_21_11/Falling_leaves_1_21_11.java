/*
 * Draws leaves that drift down over every GUI screen and pushes them away from the mouse cursor.
 * The mod constructor hooks client setup, which stores the client instance, builds the texture
 * list and only then subscribes the per-frame screen render handler, so that handler never runs
 * without them. Each render pass may spawn one leaf, advances every live leaf, drops those that
 * have fallen off the bottom and draws the rest. The live leaves and the textures sit in static
 * lists shared by all screens, so leaves carry over when the screen changes.
 */
package org.fentabex.falling_leaves_1_21_11;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;

@Mod(Falling_leaves_1_21_11.MODID)
public class Falling_leaves_1_21_11 {

    public static final String MODID = "falling_leaves_1_21_11";
    private static final Logger LOGGER = LogUtils.getLogger();

    private static Minecraft mc;

    private static final Random random = new Random();
    private static final List<FallingImage> fallingObjects = new ArrayList<>();
    private static final List<Identifier> textures = new ArrayList<>();

    public Falling_leaves_1_21_11(IEventBus modEventBus, ModContainer modContainer) {

        modEventBus.addListener(this::onClientSetup);
    }

    private void onClientSetup(FMLClientSetupEvent event) {
        mc = Minecraft.getInstance();
        loadTextures();
        // Subscribe to the GUI render event after client setup is complete
        NeoForge.EVENT_BUS.addListener(this::onRenderGui);
    }


    private void onRenderGui(ScreenEvent.Render.Post event) {
        int screenWidth = event.getScreen().width;
        int screenHeight = event.getScreen().height;



        // The spawn roll happens once per rendered frame, so these are per-frame odds: 3% by
        // default, 12% on the title screen and 2% on container screens.
        float spawnChance = 0.03f;

        if (event.getScreen() instanceof TitleScreen) spawnChance = 0.12f;
        else if (event.getScreen() instanceof AbstractContainerScreen) spawnChance = 0.02f;

        if (!textures.isEmpty() && random.nextFloat() < spawnChance) {
            Identifier texture = textures.get(random.nextInt(textures.size()));
            // Leaves start 20 px above the top edge at a random column in [0, width), so they
            // slide into view.
            float x = random.nextInt(screenWidth);
            float speed;
            if (event.getScreen() instanceof AbstractContainerScreen) {
                // Container screens get slow leaves, 0.15 to 0.45 px per frame, against 0.5 to 2.0
                // px elsewhere.
                speed = 0.15f + random.nextFloat() * 0.3f;
            } else {
                speed = 0.5f + random.nextFloat() * 1.5f;
            }
            float scale = 0.8f + random.nextFloat() * 0.4f;
            fallingObjects.add(new FallingImage(texture, x, -20, speed, scale));
            // This logs whenever an add leaves exactly one leaf, so it fires again each time the
            // list has emptied.
            if (fallingObjects.size() == 1) {
                LOGGER.info("Falling_leaves_1_21_11: первый лист создан, экран={}, текстура={}",
                        event.getScreen().getClass().getSimpleName(), texture);
            }
        }

        // Use mouseHandler for mouse position (client-only)
        double mouseX = mc.mouseHandler.xpos() / mc.getWindow().getGuiScale();
        // The mouse handler reports window pixels; dividing by the GUI scale puts the cursor in
        // the same coordinates as the leaves.
        double mouseY = mc.mouseHandler.ypos() / mc.getWindow().getGuiScale();

        Iterator<FallingImage> it = fallingObjects.iterator();
        while (it.hasNext()) {
            FallingImage obj = it.next();
            obj.update();

            // Removing through the iterator lets leaves be dropped while the list is being walked;
            // the 40 px margin lets a leaf clear the bottom edge before it goes.
            if (obj.y > screenHeight + 40) {
                it.remove();
                continue;
            }

            double dx = obj.x - mouseX;
            double dy = obj.y - mouseY;
            double dist = Math.sqrt(dx * dx + dy * dy);
            double maxRadius = 30;
            // The lower bound avoids dividing by a zero distance when the cursor sits exactly on a
            // leaf.
            if (dist < maxRadius && dist > 0.0001) {
                // The push shrinks linearly toward the edge of the 30 px radius: at a distance of
                // 15 px, strength is (1 - 0.5) * 6 = 3 px, directed away from the cursor.
                double strength = (1.0 - dist / maxRadius) * 6.0;
                obj.x += (float) (dx / dist * strength);
                obj.y += (float) (dy / dist * strength);
            }

            // Scales from 0.8 to 1.2 give sizes from 13 to 19 px; passing the same size as the
            // texture dimensions maps the whole image onto the square.
            int size = Math.round(16 * obj.scale);
            if (size > 24) size = 24;
            event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, obj.texture, (int) obj.x, (int) obj.y,
                    0.0F, 0.0F, size, size, size, size);
        }
    }


    private static final String[] TEXTURE_FILES = {
            "leaves1.png",
            "leaves1.4.png",
            "leaves2.png",
            "leaves2.3.png",
            "leaves3.png",
            "leaves4.png"
    };

    private void loadTextures() {
        for (String file : TEXTURE_FILES) {
            textures.add(Identifier.fromNamespaceAndPath(
                    MODID,
                    "textures/gui/falling/" + file
            ));
        }
        LOGGER.info("Falling_leaves_1_21_11: загружено текстур листьев: {}", textures.size());
    }

    /**
     * One leaf's texture, position in GUI coordinates, fall speed and sway clock.
     */
    private static class FallingImage {
        Identifier texture;
        float x, y, speed, time, scale, angle;

        public FallingImage(Identifier texture, float x, float y, float speed, float scale) {
            this.texture = texture;
            this.x = x;
            this.y = y;
            this.speed = speed;
            this.scale = scale;
            this.time = 0f;
            this.angle = random.nextFloat() * 360f;
        }

        public void update() {
            this.y += this.speed;
            this.time += 0.05f;
            // Time advances 0.05 per frame, so the sideways sway of up to 0.5 px per frame repeats
            // about every 126 frames.
            this.x += (float) Math.sin(this.time) * 0.5f;
            this.angle += 0.8f;
        }
    }
}
