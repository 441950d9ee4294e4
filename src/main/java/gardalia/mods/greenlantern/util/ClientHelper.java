/*
 * Client-side helpers that bind item and block inventory models through ModelLoader and draw one
 * world-space line segment with the shared Tessellator. The model methods only record a model
 * location for an item and metadata pair. The drawing method puts colour and line width into GL
 * state and then sends two position-only vertices.
 */
package gardalia.mods.greenlantern.util;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.item.Item;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.client.model.ModelLoader;

import org.lwjgl.opengl.GL11;

public class ClientHelper {

    private static final Minecraft mc = Minecraft.func_71410_x();

    /**
     * Register Items
     */
    public static void registerItems(Item item) {
        // The model location comes from the item's registry name with the "inventory" variant, for
        // metadata 0 only.
        ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
    }

    public static void registerItems(Item item, String name){
        // Delegates with metadata 0.
        registerItems(item, 0, name);
    }

    public static void registerItems(Item item, int meta, String name){
        // Builds "modid:name", so the model file name can differ from the registry name and each
        // metadata value can get its own model.
        ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(LCUReference.MODID + ":" + name, "inventory"));
    }

    /**
     * Register Blocks
     */
    public static void registerBlocks(Block block) {
        // Registers the model against the item form of the block, at metadata 0, using the block's
        // registry name.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation(block.getRegistryName(), "inventory"));
    }

    /**
     * Create a line between 2 positions in the world.
     */
    public static void drawLine(Vec3d start, Vec3d end, float lineWidth, float innerLineWidth, float red, float green, float blue, float alpha) {
        // A missing endpoint draws nothing and leaves GL state untouched.
        if (start == null || end == null)
            return;

        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder buffer = tessellator.func_178180_c();

        // At most one pass runs. The coloured pass runs when lineWidth is positive. The white
        // inner pass runs only when lineWidth is zero or less and innerLineWidth is positive.
        if (lineWidth > 0) {
            GlStateManager.func_179131_c(red, green, blue, alpha);
            GL11.glLineWidth(lineWidth);
            // Two vertices make one segment. The format carries position only, so the colour
            // comes from the GL state set just above.
            buffer.func_181668_a(GL11.GL_LINE_STRIP, DefaultVertexFormats.field_181705_e);
            buffer.func_181662_b(start.field_72450_a, start.field_72448_b, start.field_72449_c).func_181675_d();
            buffer.func_181662_b(end.field_72450_a, end.field_72448_b, end.field_72449_c).func_181675_d();
            tessellator.func_78381_a();
        } else {
            if (innerLineWidth > 0) {
                // The inner line's alpha is lowered by 0.25 and clamped to 0..1: alpha 1 gives
                // 0.75, and alpha 0.2 gives -0.05, which clamps to 0.
                GlStateManager.func_179131_c(1, 1, 1, MathHelper.func_76131_a(alpha - 0.25F, 0, 1));
                GL11.glLineWidth(innerLineWidth);
                buffer.func_181668_a(GL11.GL_LINE_STRIP, DefaultVertexFormats.field_181705_e);
                buffer.func_181662_b(start.field_72450_a, start.field_72448_b, start.field_72449_c).func_181675_d();
                buffer.func_181662_b(end.field_72450_a, end.field_72448_b, end.field_72449_c).func_181675_d();
                tessellator.func_78381_a();
            }
        }

    }
}
