/*
 * Stand-in for the JDK 1.1 collections backport: the view that Map.values() returns.
 */
package com.sun.java.util.collections;

public interface Collection {

	public Iterator iterator();
}
