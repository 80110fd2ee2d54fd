package veldabex.comp.visio.com;

import com.ms.com.IUnknown;

/**
 * <p>COM dispatch interface of VisioCOM, through which Visio takes the agent.</p>
 */
public interface VisioCOM_DispatchDefault extends IUnknown {

	public void setAgent(Object agent);

	/**
	 * Returns the object setAgent stored, typed only as Object.
	 */
	public Object getAgent();
}
