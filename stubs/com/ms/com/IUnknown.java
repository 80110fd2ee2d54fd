/*
 * Stand-in for Microsoft's Java COM runtime, which does not exist here: the COM interface that
 * VisioAgent.RegisterActiveObject takes. It extends CUnknown so that what is registered as an
 * IUnknown comes back from GetActiveObject as a CUnknown.
 */
package com.ms.com;

public interface IUnknown extends CUnknown {
}
