// Stand-in for Lucraft Core's chapter title page.
package lucraft.mods.lucraftcore.client.gui.book;

import net.minecraft.client.Minecraft;

public class BookPageChapterTitle extends BookPage {
	public BookPageChapterTitle(BookChapter chapter) { super(chapter); }

	@Override
	public String getTitle() { return chapter.getTitle(); }

	@Override
	public void render(Minecraft mc, int x, int y) { mc.field_71466_p.func_78276_b(getTitle(), x, y, 0x000000); }
}
