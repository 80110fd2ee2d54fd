/*
 * Stand-in for the JDK 1.1 collections backport: a Map that hands on to java.util.HashMap.
 */
package com.sun.java.util.collections;

public class HashMap implements Map {

	private final java.util.Map<Object, Object> map = new java.util.HashMap<Object, Object>();

	public Object get(Object key) {
		return map.get(key);
	}

	public Object put(Object key, Object value) {
		return map.put(key, value);
	}

	public Object remove(Object key) {
		return map.remove(key);
	}

	public int size() {
		return map.size();
	}

	public Collection values() {
		return () -> {
			final java.util.Iterator<Object> itr = map.values().iterator();
			// This iterator has no remove, unlike the backport's iterators, which can remove
			// entries.
			return new Iterator() {
				public boolean hasNext() {
					return itr.hasNext();
				}

				public Object next() {
					return itr.next();
				}
			};
		};
	}
}
