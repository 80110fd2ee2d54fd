/*
 * Stand-in for Microsoft's Java COM runtime: the COM object type that VisioAgent.GetActiveObject
 * returns.
 */
package com.ms.com;

public interface CUnknown {
}
