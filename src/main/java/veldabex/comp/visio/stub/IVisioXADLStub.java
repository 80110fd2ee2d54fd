package veldabex.comp.visio.stub;

import java.rmi.RemoteException;

/**
 * <p>Visio's document stub, handed to the agent through setVisio. The agent calls it for each
 * notification and message of its url; a RemoteException from it reaches the agent's caller.</p>
 */
public interface IVisioXADLStub {

	/**
	 * Unlike VisioAgentIntf, these methods take no url: the agent has already picked the stubs of
	 * that url. MessageSent gets the last three arguments in the same order.
	 */
	public void MessageSent(String rt, String meth, String args) throws RemoteException;

	public void ComponentAdded(String id, String ci) throws RemoteException;

	public void ComponentDeleted(String id, String ci) throws RemoteException;

	public void ConnectorAdded(String id, String ci) throws RemoteException;

	public void ConnectorDeleted(String id, String iid) throws RemoteException;

	public void Welded(String fId, String sId) throws RemoteException;

	public void Unwelded(String compId, String intUIDs) throws RemoteException;

	public void InterfaceWelded(String sid, String siid, String eid, String eiid) throws RemoteException;

	public void InterfaceUnwelded(String srcCompId, String srcIntId, String dstCompId, String dstIntId) throws RemoteException;

	public void GroupAdded(String group, String cc) throws RemoteException;

	public void GroupDeleted(String shapetype) throws RemoteException;
}
