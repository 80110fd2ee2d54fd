/*
 * Stand-in for Microsoft's Java COM runtime: a GUID, such as a COM class id, made from its string
 * form; two are equal when their strings are, letter case aside.
 */
package com.ms.com;

public final class _Guid {

	private final String guid;

	public _Guid(String guid) {
		this.guid = guid.toUpperCase();
	}

	public boolean equals(Object o) {
		return o instanceof _Guid && ((_Guid) o).guid.equals(guid);
	}

	public int hashCode() {
		return guid.hashCode();
	}
}
