/*
 * Builds a model of sixteen boxes that share one turn: the constructor adds its rotation argument
 * to the Z angle of every part, so each instance shows the wheel at one fixed angle, and no method
 * in this class changes the angles afterwards. forRotation keeps one instance per distinct float
 * in a static map, so asking for an angle again reuses the parts built the first time. renderModel
 * and func_78088_a only draw, and each calls every part once with the scale it receives.
 */
package gardalia.mods.greenlantern.client.model.vehicles;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelSteeringWheel extends ModelBase {

    /**
     * The parts form four groups of four: top, left, bottom and right, each followed by three
     * more. The first of each group has the bare rotation as its Z angle, and the next three add
     * one, two and three times -0.3926991F.
     */
    public ModelRenderer top;
    public ModelRenderer topleft;
    public ModelRenderer topleft2;
    public ModelRenderer topleft3;
    public ModelRenderer left;
    public ModelRenderer bottomleft;
    public ModelRenderer bottomleft2;
    public ModelRenderer bottomleft3;
    public ModelRenderer bottom;
    public ModelRenderer bottomright;
    public ModelRenderer bottomright2;
    public ModelRenderer bottomright3;
    public ModelRenderer right;
    public ModelRenderer topright;
    public ModelRenderer topright2;
    public ModelRenderer topright3;

    /**
     * A plain HashMap with no locking, keyed by the exact float and never cleared, so it grows by
     * one model for every distinct angle ever requested.
     */
    private static final Map<Float, ModelSteeringWheel> BY_ROTATION = new HashMap<>();

    /**
     * The wheel for this rotation, built the first time it is asked for and kept for the vehicle
     * renderers that share it.
     */
    public static ModelSteeringWheel forRotation(float rotation) {
        // Float keys compare with Float.equals, so -0.0F and 0.0F are separate entries. A renderer
        // passing -(0.0F / 20.0F) gets -0.0F, which builds a model separate from the one cached
        // for 0.0F.
        return BY_ROTATION.computeIfAbsent(rotation, ModelSteeringWheel::new);
    }

    public ModelSteeringWheel(float rotation) {
        field_78090_t = 64;
        field_78089_u = 64;
        // Every part is created with (this, 0, 0) and gets the same first call with (1.5, 7.5,
        // 1.0). Parts differ only in their box arguments and Z angle, which is why one shared
        // rotation value turns the whole set together.
        top = new ModelRenderer(this, 0, 0);
        top.func_78793_a(1.5F, 7.5F, 1.0F);
        top.func_78790_a(-1.5F, -7.5F, -1.0F, 3, 1, 1, 0.0F);
        // x and y are 0 for every part here; only the third argument, the Z angle, carries the
        // rotation.
        setRotateAngle(top, 0.0F, 0.0F, rotation);
        topleft = new ModelRenderer(this, 0, 0);
        topleft.func_78793_a(1.5F, 7.5F, 1.0F);
        topleft.func_78790_a(-1.52F, -7.5F, -1.0F, 3, 1, 1, 0.0F);
        // Worked example with rotation 0.5F: top gets 0.5, topleft 0.1073009, topleft2 -0.2853982
        // and topleft3 -0.6780972, and each other group repeats the same offsets.
        setRotateAngle(topleft, 0.0F, 0.0F, -0.3926991F + rotation);
        topleft2 = new ModelRenderer(this, 0, 0);
        topleft2.func_78793_a(1.5F, 7.5F, 1.0F);
        topleft2.func_78790_a(-1.53F, -7.52F, -1.0F, 3, 1, 1, 0.0F);
        setRotateAngle(topleft2, 0.0F, 0.0F, -0.7853982F + rotation);
        topleft3 = new ModelRenderer(this, 0, 0);
        topleft3.func_78793_a(1.5F, 7.5F, 1.0F);
        topleft3.func_78790_a(-1.53F, -7.54F, -1.0F, 3, 1, 1, 0.0F);
        setRotateAngle(topleft3, 0.0F, 0.0F, -1.1780972F + rotation);
        left = new ModelRenderer(this, 0, 0);
        left.func_78793_a(1.5F, 7.5F, 1.0F);
        // left is the one 15-wide box and bottom the one 6-tall box; the other fourteen are 3 by 1
        // or 1 by 3, all one deep.
        left.func_78790_a(-7.55F, -1.47F, -1.0F, 15, 3, 1, 0.0F);
        setRotateAngle(left, 0.0F, 0.0F, rotation);
        bottomleft = new ModelRenderer(this, 0, 0);
        bottomleft.func_78793_a(1.5F, 7.5F, 1.0F);
        bottomleft.func_78790_a(-7.56F, -1.48F, -1.0F, 1, 3, 1, 0.0F);
        setRotateAngle(bottomleft, 0.0F, 0.0F, -0.3926991F + rotation);
        bottomleft2 = new ModelRenderer(this, 0, 0);
        bottomleft2.func_78793_a(1.5F, 7.5F, 1.0F);
        bottomleft2.func_78790_a(-7.56F, -1.49F, -1.0F, 1, 3, 1, 0.0F);
        setRotateAngle(bottomleft2, 0.0F, 0.0F, -0.7853982F + rotation);
        bottomleft3 = new ModelRenderer(this, 0, 0);
        bottomleft3.func_78793_a(1.5F, 7.5F, 1.0F);
        bottomleft3.func_78790_a(-7.56F, -1.5F, -1.0F, 1, 3, 1, 0.0F);
        setRotateAngle(bottomleft3, 0.0F, 0.0F, -1.1780972F + rotation);
        bottom = new ModelRenderer(this, 0, 0);
        bottom.func_78793_a(1.5F, 7.5F, 1.0F);
        bottom.func_78790_a(-1.5F, 1.56F, -1.0F, 3, 6, 1, 0.0F);
        setRotateAngle(bottom, 0.0F, 0.0F, rotation);
        bottomright = new ModelRenderer(this, 0, 0);
        bottomright.func_78793_a(1.5F, 7.5F, 1.0F);
        bottomright.func_78790_a(-1.51F, 6.56F, -1.0F, 3, 1, 1, 0.0F);
        setRotateAngle(bottomright, 0.0F, 0.0F, -0.3926991F + rotation);
        bottomright2 = new ModelRenderer(this, 0, 0);
        bottomright2.func_78793_a(1.5F, 7.5F, 1.0F);
        bottomright2.func_78790_a(-1.52F, 6.56F, -1.0F, 3, 1, 1, 0.0F);
        setRotateAngle(bottomright2, 0.0F, 0.0F, -0.7853982F + rotation);
        bottomright3 = new ModelRenderer(this, 0, 0);
        bottomright3.func_78793_a(1.5F, 7.5F, 1.0F);
        bottomright3.func_78790_a(-1.53F, 6.56F, -1.0F, 3, 1, 1, 0.0F);
        setRotateAngle(bottomright3, 0.0F, 0.0F, -1.1780972F + rotation);
        right = new ModelRenderer(this, 0, 0);
        right.func_78793_a(1.5F, 7.5F, 1.0F);
        right.func_78790_a(6.54F, -1.47F, -1.0F, 1, 3, 1, 0.0F);
        setRotateAngle(right, 0.0F, 0.0F, rotation);
        topright = new ModelRenderer(this, 0, 0);
        topright.func_78793_a(1.5F, 7.5F, 1.0F);
        topright.func_78790_a(6.53F, -1.47F, -1.0F, 1, 3, 1, 0.0F);
        setRotateAngle(topright, 0.0F, 0.0F, -0.3926991F + rotation);
        topright2 = new ModelRenderer(this, 0, 0);
        topright2.func_78793_a(1.5F, 7.5F, 1.0F);
        topright2.func_78790_a(6.52F, -1.47F, -1.0F, 1, 3, 1, 0.0F);
        setRotateAngle(topright2, 0.0F, 0.0F, -0.7853982F + rotation);
        topright3 = new ModelRenderer(this, 0, 0);
        topright3.func_78793_a(1.5F, 7.5F, 1.0F);
        topright3.func_78790_a(6.51F, -1.48F, -1.0F, 1, 3, 1, 0.0F);
        setRotateAngle(topright3, 0.0F, 0.0F, -1.1780972F + rotation);
    }

    /**
     * Draws the same sixteen parts as renderModel, in another order. Only scale is used; the entity
     * and other floats are ignored. A new part must be added to both lists.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        topright3.func_78785_a(scale);
        bottomright3.func_78785_a(scale);
        top.func_78785_a(scale);
        bottomright2.func_78785_a(scale);
        left.func_78785_a(scale);
        topleft.func_78785_a(scale);
        bottom.func_78785_a(scale);
        topright2.func_78785_a(scale);
        topleft3.func_78785_a(scale);
        bottomright.func_78785_a(scale);
        bottomleft3.func_78785_a(scale);
        right.func_78785_a(scale);
        topright.func_78785_a(scale);
        topleft2.func_78785_a(scale);
        bottomleft.func_78785_a(scale);
        bottomleft2.func_78785_a(scale);
    }

    /**
     * Draws each part once with scale. The car renderers pass 0.03125F, half the 0.0625F used for
     * their bodies.
     */
    public void renderModel(float scale) {
        // No method here changes a part's angle after construction, and forRotation hands one
        // instance to every caller asking for the same angle. Editing a part through the public
        // fields would therefore change the wheel for all of those callers.
        top.func_78785_a(scale);
        topleft.func_78785_a(scale);
        topleft2.func_78785_a(scale);
        topleft3.func_78785_a(scale);
        left.func_78785_a(scale);
        bottomleft.func_78785_a(scale);
        bottomleft2.func_78785_a(scale);
        bottomleft3.func_78785_a(scale);
        bottom.func_78785_a(scale);
        bottomright.func_78785_a(scale);
        bottomright2.func_78785_a(scale);
        bottomright3.func_78785_a(scale);
        right.func_78785_a(scale);
        topright.func_78785_a(scale);
        topright2.func_78785_a(scale);
        topright3.func_78785_a(scale);
    }

    /**
     * Sets the rotation of a model part.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // The three fields take x, y and z in that order; the constructor calls this once for each
        // part.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
