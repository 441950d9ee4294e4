/*
 * Builds a fixed item model from forty-two textured boxes laid out mostly along the Z axis, and
 * draws each of them at one scale. Every part except Scope2 gets the pivot (0, 5, 0). So most box
 * corners read as offsets from one shared point, and any rotation swings a part around that point
 * rather than around its own centre. setRotateAngle applies the few fixed tilts during
 * construction. render(float) draws each part with its own call, since none is attached to
 * another.
 */
package gardalia.mods.greenlantern.client.model.construct.item;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

public class ModelSniper extends ModelBase
{
	//fields
	public ModelRenderer Body1;
	public ModelRenderer Stand1;
	public ModelRenderer Stand2;
	public ModelRenderer Stand3;
	public ModelRenderer Body2;
	public ModelRenderer Barrel1;
	public ModelRenderer Barrel2;
	public ModelRenderer Barrel3;
	public ModelRenderer Barrel4;
	public ModelRenderer Barrel5;
	public ModelRenderer Barrel6;
	public ModelRenderer Barrel7;
	public ModelRenderer Foot1;
	public ModelRenderer Foot2;
	public ModelRenderer Body3;
	public ModelRenderer Reload1;
	public ModelRenderer Reload2;
	public ModelRenderer Clip;
	public ModelRenderer Rest1;
	public ModelRenderer Rest2;
	public ModelRenderer Trigger1;
	public ModelRenderer Trigger2;
	public ModelRenderer Trigger3;
	public ModelRenderer ScopeHold1;
	public ModelRenderer Scope1;
	public ModelRenderer Sight1;
	public ModelRenderer Sight2;
	public ModelRenderer Sight3;
	public ModelRenderer Sight4;
	public ModelRenderer Sight5;
	public ModelRenderer Scope2;
	public ModelRenderer Scope3;
	public ModelRenderer Scope4;
	public ModelRenderer Scope5;
	public ModelRenderer Body4;
	public ModelRenderer Body5;
	public ModelRenderer Body6;
	public ModelRenderer Body7;
	public ModelRenderer Body8;
	public ModelRenderer Barrel8;
	public ModelRenderer Barrel9;
	public ModelRenderer Barrel10;

	public ModelSniper()
	{
		// Every part below uses texture offset (0, 0), so all boxes take their texture from the
		// same corner of this sheet.
		this.field_78090_t = 256;
		this.field_78089_u = 256;

		// Scope3 and Scope2 are matching 2×1×10 plates with opposite 5-degree pitches. Adding the
		// pivot's 5.0 puts Scope3 at y -2.8 to -1.8.
		this.Scope3 = new ModelRenderer(this, 0, 0);
		this.Scope3.func_78790_a(-1.0F, -7.8F, -3.1F, 2, 1, 10, 0.0F);
		this.Scope3.func_78793_a(0.0F, 5.0F, 0.0F);
		this.setRotateAngle(this.Scope3, -0.08726646F, 0.0F, 0.0F);

		this.Stand3 = new ModelRenderer(this, 0, 0);
		// Stand2 and Stand3 are 1×10×1 legs turned about ±15.6 degrees about Z (±0.27314404
		// radians) around the shared pivot, so their lower ends spread to either side. Foot1 and
		// Foot2 sit at x -3.9 to -1.9 and 1.9 to 3.9, which are mirror images across x = 0.
		this.Stand3.func_78790_a(-0.7F, 0.7F, -12.0F, 1, 10, 1, 0.0F);
		this.Stand3.func_78793_a(0.0F, 5.0F, 0.0F);
		this.setRotateAngle(this.Stand3, 0.0F, 0.0F, -0.27314404F);

		this.Trigger2 = new ModelRenderer(this, 0, 0);
		this.Trigger2.func_78790_a(-1.0F, 2.4F, 7.6F, 2, 3, 1, 0.0F);
		this.Trigger2.func_78793_a(0.0F, 5.0F, 0.0F);

		this.Stand1 = new ModelRenderer(this, 0, 0);
		this.Stand1.func_78790_a(-0.5F, 0.5F, -12.0F, 1, 1, 2, 0.0F);
		this.Stand1.func_78793_a(0.0F, 5.0F, 0.0F);

		this.Barrel5 = new ModelRenderer(this, 0, 0);
		this.Barrel5.func_78790_a(-1.5F, -1.5F, -38.5F, 1, 1, 3, 0.0F);
		this.Barrel5.func_78793_a(0.0F, 5.0F, 0.0F);

		this.Scope4 = new ModelRenderer(this, 0, 0);
		this.Scope4.func_78790_a(-1.8F, -7.0F, -2.6F, 1, 2, 10, 0.0F);
		this.Scope4.func_78793_a(0.0F, 5.0F, 0.0F);
		this.setRotateAngle(this.Scope4, 0.0F, 0.08726646F, 0.0F);

		this.Stand2 = new ModelRenderer(this, 0, 0);
		this.Stand2.func_78790_a(-0.3F, 0.7F, -12.0F, 1, 10, 1, 0.0F);
		this.Stand2.func_78793_a(0.0F, 5.0F, 0.0F);
		this.setRotateAngle(this.Stand2, 0.0F, 0.0F, 0.27314404F);

		this.Barrel2 = new ModelRenderer(this, 0, 0);
		// Barrel2 is a solid 3×3×1 plate at z -35.5 to -34.5, where the 2×2 Barrel1 ends. In front
		// of it, Barrel4 to Barrel7 are four 1×1×3 corner posts from z -38.5 to -35.5. Barrel3 and
		// Barrel8 form the top and bottom rows of a 3×3 frame at z -39.5, and Barrel9 and Barrel10
		// fill its sides. The centre cell of that frame (x -0.5 to 0.5, y -2.5 to -1.5) has no
		// box.
		this.Barrel2.func_78790_a(-1.5F, -3.5F, -35.5F, 3, 3, 1, 0.0F);
		this.Barrel2.func_78793_a(0.0F, 5.0F, 0.0F);

		this.Reload1 = new ModelRenderer(this, 0, 0);
		this.Reload1.func_78790_a(-1.9F, -2.5F, 6.01F, 1, 1, 8, 0.0F);
		this.Reload1.func_78793_a(0.0F, 5.0F, 0.0F);

		this.Barrel10 = new ModelRenderer(this, 0, 0);
		this.Barrel10.func_78790_a(0.5F, -2.5F, -39.5F, 1, 1, 1, 0.0F);
		this.Barrel10.func_78793_a(0.0F, 5.0F, 0.0F);

		this.Barrel3 = new ModelRenderer(this, 0, 0);
		this.Barrel3.func_78790_a(-1.5F, -3.5F, -39.5F, 3, 1, 1, 0.0F);
		this.Barrel3.func_78793_a(0.0F, 5.0F, 0.0F);

		this.Body1 = new ModelRenderer(this, 0, 0);
		// Body1 is the longest box, spanning 33 units from z -10 to 23. It lies just below Barrel1
		// in Y, at -0.5 to 2.5 against -3 to -1.
		this.Body1.func_78790_a(-1.5F, -0.5F, -10.0F, 3, 3, 33, 0.0F);
		this.Body1.func_78793_a(0.0F, 5.0F, 0.0F);

		this.Barrel8 = new ModelRenderer(this, 0, 0);
		this.Barrel8.func_78790_a(-1.5F, -1.5F, -39.5F, 3, 1, 1, 0.0F);
		this.Barrel8.func_78793_a(0.0F, 5.0F, 0.0F);

		this.Body2 = new ModelRenderer(this, 0, 0);
		this.Body2.func_78790_a(-1.5F, -3.5F, -2.0F, 3, 3, 16, 0.0F);
		this.Body2.func_78793_a(0.0F, 5.0F, 0.0F);

		this.Foot2 = new ModelRenderer(this, 0, 0);
		this.Foot2.func_78790_a(1.9F, 10.0F, -12.5F, 2, 1, 2, 0.0F);
		this.Foot2.func_78793_a(0.0F, 5.0F, 0.0F);

		this.Reload2 = new ModelRenderer(this, 0, 0);
		this.Reload2.func_78790_a(-4.2F, -2.9F, 11.9F, 2, 1, 1, 0.0F);
		this.Reload2.func_78793_a(0.0F, 5.0F, 0.0F);
		// Reload2 is the only part turned on two axes: about 5.2 degrees of yaw and -13 degrees of
		// roll. The box lies about 12 units from the shared pivot in Z, so the turn moves it as
		// well as tilting it.
		this.setRotateAngle(this.Reload2, 0.0F, 0.091106184F, -0.22759093F);

		this.Barrel4 = new ModelRenderer(this, 0, 0);
		this.Barrel4.func_78790_a(-1.5F, -3.5F, -38.5F, 1, 1, 3, 0.0F);
		this.Barrel4.func_78793_a(0.0F, 5.0F, 0.0F);

		this.Sight2 = new ModelRenderer(this, 0, 0);
		// Sight2 and Sight3 are 1×3×4 sides at x -1.5 and 0.5. With Sight4 on top and Sight5
		// below, all at x -0.5, they frame a 3×3 square from z 14.4 to 18.4 whose middle cell has
		// no box.
		this.Sight2.func_78790_a(-1.5F, -7.5F, 14.4F, 1, 3, 4, 0.0F);
		this.Sight2.func_78793_a(0.0F, 5.0F, 0.0F);

		this.Body4 = new ModelRenderer(this, 0, 0);
		this.Body4.func_78790_a(-1.5F, -3.0F, 20.5F, 3, 3, 11, 0.0F);
		this.Body4.func_78793_a(0.0F, 5.0F, 0.0F);

		this.Rest1 = new ModelRenderer(this, 0, 0);
		this.Rest1.func_78790_a(-1.0F, 5.9F, 9.2F, 2, 6, 3, 0.0F);
		this.Rest1.func_78793_a(0.0F, 5.0F, 0.0F);
		// 0.34906584 radians is 20 degrees of pitch about the shared pivot. Rest2 is pitched only
		// about 13 degrees, so the two pieces are not parallel.
		this.setRotateAngle(this.Rest1, 0.34906584F, 0.0F, 0.0F);

		this.Sight5 = new ModelRenderer(this, 0, 0);
		this.Sight5.func_78790_a(-0.5F, -5.5F, 14.4F, 1, 1, 4, 0.0F);
		this.Sight5.func_78793_a(0.0F, 5.0F, 0.0F);

		this.Scope2 = new ModelRenderer(this, 0, 0);
		this.Scope2.func_78790_a(-1.0F, -0.2F, -2.5F, 2, 1, 10, 0.0F);
		// Scope2 is the only part whose pivot is the origin. Its box therefore spans y -0.2 to
		// 0.8, below Scope3, and it pitches around the origin.
		this.Scope2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.setRotateAngle(this.Scope2, 0.08726646F, 0.0F, 0.0F);

		this.Barrel6 = new ModelRenderer(this, 0, 0);
		this.Barrel6.func_78790_a(0.5F, -3.5F, -38.5F, 1, 1, 3, 0.0F);
		this.Barrel6.func_78793_a(0.0F, 5.0F, 0.0F);

		this.Barrel1 = new ModelRenderer(this, 0, 0);
		this.Barrel1.func_78790_a(-1.0F, -3.0F, -35.0F, 2, 2, 33, 0.0F);
		this.Barrel1.func_78793_a(0.0F, 5.0F, 0.0F);

		this.Sight4 = new ModelRenderer(this, 0, 0);
		this.Sight4.func_78790_a(-0.5F, -7.5F, 14.4F, 1, 1, 4, 0.0F);
		this.Sight4.func_78793_a(0.0F, 5.0F, 0.0F);

		this.Scope5 = new ModelRenderer(this, 0, 0);
		this.Scope5.func_78790_a(0.8F, -7.0F, -2.6F, 1, 2, 10, 0.0F);
		this.Scope5.func_78793_a(0.0F, 5.0F, 0.0F);
		// Scope5 mirrors Scope4: it spans x 0.8 to 1.8 against -1.8 to -0.8 and has the opposite
		// 5-degree yaw, so the two side plates angle symmetrically.
		this.setRotateAngle(this.Scope5, 0.0F, -0.08726646F, 0.0F);

		this.Barrel7 = new ModelRenderer(this, 0, 0);
		this.Barrel7.func_78790_a(0.5F, -1.5F, -38.5F, 1, 1, 3, 0.0F);
		this.Barrel7.func_78793_a(0.0F, 5.0F, 0.0F);

		this.Sight1 = new ModelRenderer(this, 0, 0);
		this.Sight1.func_78790_a(-0.5F, -7.8F, 9.5F, 1, 1, 1, 0.0F);
		this.Sight1.func_78793_a(0.0F, 5.0F, 0.0F);

		this.Trigger3 = new ModelRenderer(this, 0, 0);
		this.Trigger3.func_78790_a(0.0F, -1.5F, 10.1F, 1, 2, 1, 0.0F);
		this.Trigger3.func_78793_a(0.0F, 5.0F, 0.0F);
		// About -18.3 degrees of pitch (-0.31869712 radians), applied around the shared pivot
		// about 10 units behind the box in Z.
		this.setRotateAngle(this.Trigger3, -0.31869712F, 0.0F, 0.0F);

		this.Clip = new ModelRenderer(this, 0, 0);
		this.Clip.func_78790_a(-1.0F, 2.5F, 0.5F, 2, 4, 6, 0.0F);
		this.Clip.func_78793_a(0.0F, 5.0F, 0.0F);

		this.Scope1 = new ModelRenderer(this, 0, 0);
		this.Scope1.func_78790_a(-1.0F, -7.0F, 7.4F, 2, 2, 7, 0.0F);
		this.Scope1.func_78793_a(0.0F, 5.0F, 0.0F);

		this.Trigger1 = new ModelRenderer(this, 0, 0);
		this.Trigger1.func_78790_a(-1.0F, 4.7F, 8.0F, 2, 1, 4, 0.0F);
		this.Trigger1.func_78793_a(0.0F, 5.0F, 0.0F);

		this.Body8 = new ModelRenderer(this, 0, 0);
		this.Body8.func_78790_a(-1.5F, 6.4F, 27.3F, 3, 3, 2, 0.0F);
		this.Body8.func_78793_a(0.0F, 5.0F, 0.0F);

		this.Barrel9 = new ModelRenderer(this, 0, 0);
		this.Barrel9.func_78790_a(-1.5F, -2.5F, -39.5F, 1, 1, 1, 0.0F);
		this.Barrel9.func_78793_a(0.0F, 5.0F, 0.0F);

		this.Rest2 = new ModelRenderer(this, 0, 0);
		this.Rest2.func_78790_a(-1.0F, 9.9F, 10.5F, 2, 2, 3, 0.0F);
		this.Rest2.func_78793_a(0.0F, 5.0F, 0.0F);
		this.setRotateAngle(this.Rest2, 0.22759093F, 0.0F, 0.0F);

		this.Foot1 = new ModelRenderer(this, 0, 0);
		this.Foot1.func_78790_a(-3.9F, 10.0F, -12.5F, 2, 1, 2, 0.0F);
		this.Foot1.func_78793_a(0.0F, 5.0F, 0.0F);

		this.Body7 = new ModelRenderer(this, 0, 0);
		this.Body7.func_78790_a(-1.5F, 3.4F, 22.3F, 3, 3, 7, 0.0F);
		this.Body7.func_78793_a(0.0F, 5.0F, 0.0F);

		this.Body6 = new ModelRenderer(this, 0, 0);
		this.Body6.func_78790_a(-1.5F, -0.4F, 19.7F, 3, 4, 10, 0.0F);
		this.Body6.func_78793_a(0.0F, 5.0F, 0.0F);

		this.Body3 = new ModelRenderer(this, 0, 0);
		this.Body3.func_78790_a(-1.0F, -3.7F, 4.0F, 2, 1, 9, 0.0F);
		this.Body3.func_78793_a(0.0F, 5.0F, 0.0F);

		this.Body5 = new ModelRenderer(this, 0, 0);
		this.Body5.func_78790_a(-1.5F, -2.4F, 29.3F, 3, 12, 3, 0.0F);
		this.Body5.func_78793_a(0.0F, 5.0F, 0.0F);

		this.Sight3 = new ModelRenderer(this, 0, 0);
		this.Sight3.func_78790_a(0.5F, -7.5F, 14.4F, 1, 3, 4, 0.0F);
		this.Sight3.func_78793_a(0.0F, 5.0F, 0.0F);

		this.ScopeHold1 = new ModelRenderer(this, 0, 0);
		this.ScopeHold1.func_78790_a(-1.0F, -5.0F, 11.4F, 1, 2, 1, 0.0F);
		this.ScopeHold1.func_78793_a(0.0F, 5.0F, 0.0F);
	}

	/**
	 * Draws all forty-two parts, multiplying each box size and pivot by scale, so the 33-unit
	 * Body1 becomes 33 × scale long. A part built in the constructor but left out of this list is
	 * never drawn.
	 */
	public void render(float scale)
	{
		this.Scope3.func_78785_a(scale);
		this.Stand3.func_78785_a(scale);
		this.Trigger2.func_78785_a(scale);
		this.Stand1.func_78785_a(scale);
		this.Barrel5.func_78785_a(scale);
		this.Scope4.func_78785_a(scale);
		this.Stand2.func_78785_a(scale);
		this.Barrel2.func_78785_a(scale);
		this.Reload1.func_78785_a(scale);
		this.Barrel10.func_78785_a(scale);
		this.Barrel3.func_78785_a(scale);
		this.Body1.func_78785_a(scale);
		this.Barrel8.func_78785_a(scale);
		this.Body2.func_78785_a(scale);
		this.Foot2.func_78785_a(scale);
		this.Reload2.func_78785_a(scale);
		this.Barrel4.func_78785_a(scale);
		this.Sight2.func_78785_a(scale);
		this.Body4.func_78785_a(scale);
		this.Rest1.func_78785_a(scale);
		this.Sight5.func_78785_a(scale);
		this.Scope2.func_78785_a(scale);
		this.Barrel6.func_78785_a(scale);
		this.Barrel1.func_78785_a(scale);
		this.Sight4.func_78785_a(scale);
		this.Scope5.func_78785_a(scale);
		this.Barrel7.func_78785_a(scale);
		this.Sight1.func_78785_a(scale);
		this.Trigger3.func_78785_a(scale);
		this.Clip.func_78785_a(scale);
		this.Scope1.func_78785_a(scale);
		this.Trigger1.func_78785_a(scale);
		this.Body8.func_78785_a(scale);
		this.Barrel9.func_78785_a(scale);
		this.Rest2.func_78785_a(scale);
		this.Foot1.func_78785_a(scale);
		this.Body7.func_78785_a(scale);
		this.Body6.func_78785_a(scale);
		this.Body3.func_78785_a(scale);
		this.Body5.func_78785_a(scale);
		this.Sight3.func_78785_a(scale);
		this.ScopeHold1.func_78785_a(scale);
	}

	/**
	 * Sets the rotation angles of a model part
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		// The angles are radians and overwrite the part's current values, so calling this twice on
		// a part keeps only the last angles.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
