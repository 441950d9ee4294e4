/*
 * Builds a fixed item model from twenty-two textured boxes and draws each of them at one scale.
 * The constructor creates every ModelRenderer part and gives it a box and a pivot point, and for a
 * few parts it also sets a fixed rotation through setRotateAngle. render(float) then draws the
 * parts with one call each. No part is attached to another as a child, so every pivot is placed
 * directly in model space.
 */
package gardalia.mods.greenlantern.client.model.construct.item;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

public class ModelBlaster extends ModelBase
{
	//fields
	public ModelRenderer Handle;
	public ModelRenderer BottomBase;
	public ModelRenderer Handle_1;
	public ModelRenderer Bullets;
	public ModelRenderer Bullets_1;
	public ModelRenderer Point;
	public ModelRenderer Gun;
	public ModelRenderer Base;
	public ModelRenderer GunPoint;
	public ModelRenderer Detail;
	public ModelRenderer Detail_1;
	public ModelRenderer Lazer;
	public ModelRenderer BackPointyThing;
	public ModelRenderer TriggerSlot;
	public ModelRenderer Handle_2;
	public ModelRenderer Top;
	public ModelRenderer Handle_3;
	public ModelRenderer Base_1;
	public ModelRenderer Point_1;
	public ModelRenderer Base_2;
	public ModelRenderer Gun_1;
	public ModelRenderer BackPointyThing_1;

	public ModelBlaster()
	{
		// Sets the texture sheet to 256 by 256 pixels. Every part's texture offset below is a
		// pixel position on this sheet.
		this.field_78090_t = 256;
		this.field_78089_u = 256;

		// Each part is built in three steps. The constructor takes the texture offset. The box
		// step takes the corner relative to the pivot, the whole-unit size and an inflation that
		// grows or shrinks every face. The last step sets the pivot. For example, a 2×3×2 box with
		// inflation -0.2 draws as 1.6×2.6×1.6.
		this.Point_1 = new ModelRenderer(this, 25, 0);
		this.Point_1.func_78790_a(0.0F, 0.0F, -1.0F, 2, 3, 2, -0.2F);
		this.Point_1.func_78793_a(2.7F, -1.5F, 0.0F);
		// Minus π/2 radians is a quarter turn about Z, so this copy of Point lies on its side,
		// with its 3-unit length running along X instead of Y.
		this.setRotateAngle(this.Point_1, 0.0F, 0.0F, -1.5707964F);

		this.BackPointyThing_1 = new ModelRenderer(this, 40, 0);
		this.BackPointyThing_1.func_78790_a(0.0F, -1.0F, -1.0F, 1, 2, 2, -0.2F);
		this.BackPointyThing_1.func_78793_a(-7.4F, -4.5F, 0.0F);

		this.Point = new ModelRenderer(this, 25, 0);
		this.Point.func_78790_a(0.0F, 0.0F, -1.0F, 2, 3, 2, -0.2F);
		this.Point.func_78793_a(1.0F, 1.8F, 0.0F);

		this.Handle_3 = new ModelRenderer(this, 12, 0);
		this.Handle_3.func_78790_a(-1.0F, -1.0F, -1.0F, 2, 2, 2, 0.0F);
		this.Handle_3.func_78793_a(1.9F, -2.6F, 0.0F);

		this.Base_1 = new ModelRenderer(this, 28, 15);
		// An inflation of 0.5 adds half a unit on every side, so the 7×1×1 box draws as 8×2×2.
		// Base below uses the same inflation on a 5-unit box.
		this.Base_1.func_78790_a(0.0F, -0.5F, -0.5F, 7, 1, 1, 0.5F);
		this.Base_1.func_78793_a(2.2F, -4.6F, 0.0F);
		// 0.08726646 radians is 5 degrees of tilt about Z, taken around the pivot at (2.2, -4.6).
		this.setRotateAngle(this.Base_1, 0.0F, 0.0F, 0.08726646F);

		this.GunPoint = new ModelRenderer(this, 15, 32);
		this.GunPoint.func_78790_a(-0.5F, -1.0F, -1.0F, 1, 2, 2, 0.0F);
		this.GunPoint.func_78793_a(6.6F, 3.0F, 0.0F);

		this.Top = new ModelRenderer(this, 30, 26);
		// Top and BottomBase share this box. With a corner x of -8.5, a length of 10 and a pivot x
		// of 2.0, each spans x -6.5 to 3.5.
		this.Top.func_78790_a(-8.5F, -1.0F, -1.0F, 10, 2, 2, 0.1F);
		this.Top.func_78793_a(2.0F, -4.5F, 0.0F);
		this.setRotateAngle(this.Top, 0.045553092F, 0.0F, 0.0F);

		this.Gun_1 = new ModelRenderer(this, 50, 5);
		this.Gun_1.func_78790_a(0.0F, 0.0F, -0.5F, 10, 2, 1, 0.2F);
		this.Gun_1.func_78793_a(0.9F, -3.9F, 0.0F);

		this.BackPointyThing = new ModelRenderer(this, 40, 0);
		this.BackPointyThing.func_78790_a(0.0F, -1.0F, -1.0F, 1, 2, 2, -0.2F);
		this.BackPointyThing.func_78793_a(-7.4F, 5.0F, 0.0F);

		this.Detail = new ModelRenderer(this, 0, 20);
		this.Detail.func_78790_a(0.0F, 0.0F, -2.5F, 8, 5, 5, -3.0F);
		this.Detail.func_78793_a(2.0F, 0.7F, 0.7F);

		this.Bullets_1 = new ModelRenderer(this, 79, 0);
		this.Bullets_1.func_78790_a(0.0F, 0.0F, -1.0F, 2, 2, 2, 0.05F);
		this.Bullets_1.func_78793_a(0.0F, 1.8F, 0.0F);

		this.Lazer = new ModelRenderer(this, 0, 35);
		this.Lazer.func_78790_a(0.0F, 0.0F, -0.5F, 4, 1, 1, -0.9F);
		this.Lazer.func_78793_a(6.3F, 2.6F, 0.0F);

		this.Base = new ModelRenderer(this, 0, 15);
		this.Base.func_78790_a(0.0F, -0.5F, -0.5F, 5, 1, 1, 0.5F);
		this.Base.func_78793_a(2.2F, 5.0F, 0.0F);
		this.setRotateAngle(this.Base, 0.0F, 0.0F, -0.034906585F);

		this.Base_2 = new ModelRenderer(this, 50, 15);
		this.Base_2.func_78790_a(0.0F, 0.0F, -0.5F, 2, 1, 1, 0.5F);
		this.Base_2.func_78793_a(7.15F, -3.0F, 0.0F);

		this.Gun = new ModelRenderer(this, 10, 5);
		this.Gun.func_78790_a(0.0F, 0.0F, -0.5F, 6, 2, 1, 0.2F);
		this.Gun.func_78793_a(0.7F, 2.5F, 0.0F);

		this.Handle_1 = new ModelRenderer(this, 100, 9);
		this.Handle_1.func_78790_a(-1.0F, -4.0F, -1.0F, 1, 9, 2, 0.0F);
		this.Handle_1.func_78793_a(-2.9F, 0.0F, 0.0F);
		// This is the same turn of about 10.4 degrees as Handle, so the two stay parallel. The
		// pivot offset of -2.9 in X sets them side by side.
		this.setRotateAngle(this.Handle_1, 0.0F, 0.0F, 0.18203785F);

		this.BottomBase = new ModelRenderer(this, 60, 15);
		this.BottomBase.func_78790_a(-8.5F, -1.0F, -1.0F, 10, 2, 2, 0.1F);
		this.BottomBase.func_78793_a(2.0F, 5.0F, 0.0F);

		this.Handle = new ModelRenderer(this, 0, 0);
		this.Handle.func_78790_a(-1.0F, -4.0F, -1.0F, 2, 9, 2, 0.0F);
		this.Handle.func_78793_a(0.0F, 0.0F, 0.0F);
		this.setRotateAngle(this.Handle, 0.0F, 0.0F, 0.18203785F);

		this.Bullets = new ModelRenderer(this, 14, 12);
		this.Bullets.func_78790_a(-1.0F, -1.0F, -0.5F, 2, 3, 1, 0.0F);
		this.Bullets.func_78793_a(-5.0F, 2.5F, 0.0F);

		this.TriggerSlot = new ModelRenderer(this, 100, 0);
		this.TriggerSlot.func_78790_a(-3.0F, 0.0F, -1.0F, 3, 1, 2, -0.2F);
		this.TriggerSlot.func_78793_a(0.0F, -2.0F, 0.0F);

		this.Handle_2 = new ModelRenderer(this, 52, 0);
		this.Handle_2.func_78790_a(-0.5F, -1.0F, -1.0F, 1, 2, 2, 0.0F);
		this.Handle_2.func_78793_a(-3.3F, -3.0F, 0.0F);
		this.setRotateAngle(this.Handle_2, 0.0F, 0.0F, -0.13665928F);

		this.Detail_1 = new ModelRenderer(this, 0, 20);
		this.Detail_1.func_78790_a(0.0F, 0.0F, -2.5F, 8, 5, 5, -3.0F);
		this.Detail_1.func_78793_a(2.0F, 0.7F, -0.7F);
	}

	/**
	 * Multiplies every box size and pivot by scale when drawing. A part built in the constructor
	 * but missing from this list is never drawn. This method takes only the scale, so callers
	 * invoke it directly.
	 */
	public void render(float scale)
	{
		this.Point_1.func_78785_a(scale);
		this.BackPointyThing_1.func_78785_a(scale);
		this.Point.func_78785_a(scale);
		this.Handle_3.func_78785_a(scale);
		this.Base_1.func_78785_a(scale);
		this.GunPoint.func_78785_a(scale);
		this.Top.func_78785_a(scale);
		this.Gun_1.func_78785_a(scale);
		this.BackPointyThing.func_78785_a(scale);
		this.Detail.func_78785_a(scale);
		this.Bullets_1.func_78785_a(scale);
		this.Lazer.func_78785_a(scale);
		this.Base.func_78785_a(scale);
		this.Base_2.func_78785_a(scale);
		this.Gun.func_78785_a(scale);
		this.Handle_1.func_78785_a(scale);
		this.BottomBase.func_78785_a(scale);
		this.Handle.func_78785_a(scale);
		this.Bullets.func_78785_a(scale);
		this.TriggerSlot.func_78785_a(scale);
		this.Handle_2.func_78785_a(scale);
		this.Detail_1.func_78785_a(scale);
	}

	/**
	 * Sets the rotation angles of a model part
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		// The values are radians and replace the part's current X, Y and Z angles rather than
		// adding to them. They act around the part's pivot the next time it is drawn.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
