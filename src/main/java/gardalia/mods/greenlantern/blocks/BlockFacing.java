/*
 * A base for blocks with a horizontal facing property field_185512_D. The constructor sets the
 * name and registry name and makes NORTH the default facing. Placement rewrites the state with the
 * placer's func_174811_aO. func_176201_c and func_176203_a store the facing as metadata and read
 * it back.
 */
package gardalia.mods.greenlantern.blocks;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

class BlockFacing extends BlockHorizontal 
{

	BlockFacing(Material materialIn, String name) 
	{
		super(materialIn);
		this.func_149663_c(name);
		this.setRegistryName(name);
		// NORTH is only the default; func_180633_a replaces it as soon as an entity places the
		// block.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_185512_D, EnumFacing.NORTH));
	}
	
	@Override
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }
	
	@Override
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }
	
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
        // The state passed in is discarded in favour of one facing the placer's func_174811_aO.
        worldIn.func_175656_a(pos, state.func_177226_a(field_185512_D, placer.func_174811_aO()));
    }
	
	public int func_176201_c(IBlockState state)
    {
        // Metadata is the facing's func_176736_b index.
        return state.func_177229_b(field_185512_D).func_176736_b();
    }
	
	public IBlockState func_176203_a(int meta)
    {
        // Must stay the inverse of func_176201_c so a saved block comes back with the facing it
        // was saved with.
        return this.func_176223_P().func_177226_a(field_185512_D, EnumFacing.func_176731_b(meta));
    }

    protected BlockStateContainer func_180661_e()
    {
        // field_185512_D is the only property, so the state holds nothing beyond the facing.
        return new BlockStateContainer(this, new IProperty[] {field_185512_D});
    }

}
