// Stand-in for the game's renderer: draws nothing, keeps what it was asked to draw.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.Identifier;

public class GuiGraphics {
    public record Blit(Identifier texture, int x, int y, int width, int height) {
    }

    public final List<Blit> blits = new ArrayList<>();

    public void blit(Object pipeline, Identifier texture, int x, int y, float u, float v, int width, int height,
                     int textureWidth, int textureHeight) {
        // Only recorded; UV and texture size are dropped, unlike the game, which draws.
        blits.add(new Blit(texture, x, y, width, height));
    }
}
