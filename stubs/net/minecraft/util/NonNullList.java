// Stand-in for Minecraft's fixed-size list that holds no nulls.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
	private final List<E> delegate;
	private final E fill;

	private NonNullList(List<E> delegate, E fill) { this.delegate = delegate; this.fill = fill; }

	public static <E> NonNullList<E> func_191196_a() { return new NonNullList<>(new ArrayList<>(), null); }
	@SuppressWarnings("unchecked")
	public static <E> NonNullList<E> func_191197_a(int size, E fill) { Object[] a = new Object[size]; Arrays.fill(a, fill); return new NonNullList<>(Arrays.asList((E[]) a), fill); }

	@Override public E get(int i) { return delegate.get(i); }
	/**
	 * Minecraft rejects null in set and add; this set puts the fill in its place and add keeps the
	 * null.
	 */
	@Override public E set(int i, E e) { return delegate.set(i, e == null ? fill : e); }
	@Override public void add(int i, E e) { delegate.add(i, e); }
	@Override public E remove(int i) { return delegate.remove(i); }
	@Override public int size() { return delegate.size(); }
}
