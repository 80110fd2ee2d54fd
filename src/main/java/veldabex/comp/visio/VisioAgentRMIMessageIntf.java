/*
 * Remote interface whose only operation is setVisioAgent.
 */
package veldabex.comp.visio;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface VisioAgentRMIMessageIntf extends Remote {
	void setVisioAgent(VisioAgentIntf visioAgent) throws RemoteException;

}
