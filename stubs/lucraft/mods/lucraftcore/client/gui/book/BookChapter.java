// Stand-in for Lucraft Core's book chapter; its title is the lang key "heroguide.chapter.NAME".
package lucraft.mods.lucraftcore.client.gui.book;

import java.util.ArrayList;
import java.util.List;

import lucraft.mods.lucraftcore.util.LucraftCoreUtil;

public class BookChapter {
	public final String name;
	public final Book book;
	public final List<BookPage> pages = new ArrayList<>();

	public BookChapter(String name, Book book) {
		this.name = name;
		this.book = book;
	}

	public String getTitle() { return LucraftCoreUtil.translateToLocal("heroguide.chapter." + name); }

	public void addPage(BookPage page) { pages.add(page); }
}
