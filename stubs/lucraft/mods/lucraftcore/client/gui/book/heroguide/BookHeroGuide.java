// Stand-in for Lucraft Core's hero guide, and its screen showing every chapter's pages.
package lucraft.mods.lucraftcore.client.gui.book.heroguide;

import lucraft.mods.lucraftcore.client.gui.book.Book;
import lucraft.mods.lucraftcore.client.gui.book.BookChapter;
import lucraft.mods.lucraftcore.client.gui.book.BookPage;

import net.minecraft.client.gui.GuiScreen;

public class BookHeroGuide extends Book {
	public static final BookHeroGuide guide = new BookHeroGuide();

	public static class Screen extends GuiScreen {
		@Override
		public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
			// Draws every page of every chapter in one column, 20 pixels apart, while Lucraft
			// Core's book shows its pages one at a time.
			int y = 10;
			for (BookChapter c : guide.chapters)
				for (BookPage p : c.pages) {
					p.render(field_146297_k, 10, y);
					y += 20;
				}
		}
	}
}
