// Stand-in for Lucraft Core's book page.
package lucraft.mods.lucraftcore.client.gui.book;

import net.minecraft.client.Minecraft;

public abstract class BookPage {
	public final BookChapter chapter;

	public BookPage(BookChapter chapter) { this.chapter = chapter; }

	public abstract String getTitle();

	public abstract void render(Minecraft mc, int x, int y);
}
