/*
 * Stand-in for the JDK 1.1 collections backport: the iterator of a Collection.
 */
package com.sun.java.util.collections;

public interface Iterator {

	public boolean hasNext();

	public Object next();
}
