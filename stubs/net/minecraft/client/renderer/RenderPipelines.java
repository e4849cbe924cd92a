// Stand-in for the game's render pipelines: only the one the mod names.
package net.minecraft.client.renderer;

public class RenderPipelines {
    /**
     * A string here; the game's constant is a RenderPipeline.
     */
    public static final String GUI_TEXTURED = "gui_textured";
}
