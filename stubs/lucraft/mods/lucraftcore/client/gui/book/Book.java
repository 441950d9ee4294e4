// Stand-in for Lucraft Core's book: chapters of pages.
package lucraft.mods.lucraftcore.client.gui.book;

import java.util.ArrayList;
import java.util.List;

public class Book {
	public final List<BookChapter> chapters = new ArrayList<>();

	public void addChapter(BookChapter chapter) { chapters.add(chapter); }
}
