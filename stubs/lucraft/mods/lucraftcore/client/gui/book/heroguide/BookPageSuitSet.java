// Stand-in for Lucraft Core's suit set page: the suit's name and its four pieces.
package lucraft.mods.lucraftcore.client.gui.book.heroguide;

import lucraft.mods.lucraftcore.client.gui.book.BookChapter;
import lucraft.mods.lucraftcore.client.gui.book.BookPage;
import lucraft.mods.lucraftcore.suitset.SuitSet;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class BookPageSuitSet extends BookPage {
	public final SuitSet suitSet;

	public BookPageSuitSet(BookChapter chapter, SuitSet suitSet) {
		super(chapter);
		this.suitSet = suitSet;
	}

	@Override
	public String getTitle() { return suitSet.getDisplayName(); }

	@Override
	public void render(Minecraft mc, int x, int y) {
		mc.field_71466_p.func_78276_b(getTitle(), x, y, 0x000000);
		// Only records each piece's name through the host, while Lucraft Core's page draws the
		// four item stacks.
		for (ItemStack s : new ItemStack[] {suitSet.getStackHelmet(), suitSet.getStackChestplate(), suitSet.getStackLegs(), suitSet.getStackBoots()})
			host.Frame.note("item " + s.func_82833_r());
	}
}
