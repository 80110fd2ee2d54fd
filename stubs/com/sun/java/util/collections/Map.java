/*
 * Stand-in for the JDK 1.1 collections backport, which no registry serves: only what VisioAgent
 * calls, handed on to java.util.
 */
package com.sun.java.util.collections;

public interface Map {

	public Object get(Object key);

	public Object put(Object key, Object value);

	public Object remove(Object key);

	public int size();

	public Collection values();
}
