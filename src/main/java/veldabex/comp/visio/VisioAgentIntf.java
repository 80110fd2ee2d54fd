package veldabex.comp.visio;

/**
 * <p>This is Middleware agent interface that will be used by Java side to notify Visio side
 * for architectural changes/events.</p>
 */

public interface VisioAgentIntf
	extends java.rmi.Remote {

	/** <p>Java side calls this method to notify Visio side
		for ComponentAdded event.</p> 
		@param url a unique id for open xArch file
		@param id a component UID
		@param ci an array of string of interface UID.
	*/
	public void ComponentAdded(String url, String id, String ci) throws java.rmi.RemoteException;

	/** <p>Java side calls this method to notify Visio side
		for ConnectorAdded event.</p> 
		@param url a unique id for open xArch file
		@param id a connector id
		@param ci an array of string of interface UID.
	*/
	public void ConnectorAdded(String url, String id, String ci) throws java.rmi.RemoteException;

	/** <p>Java side calls this method to notify Visio side
		for ComponentDeleted event.</p> 
		@param url a unique id for open xArch file
		@param uid component UID
		@param interfaceUIDs an array of string of interface UID.
	*/
	public void ComponentDeleted(String url, String uid, String interfaceUIDs) throws java.rmi.RemoteException;

	/** <p>Java side calls this method to notify Visio side
		for ConnectorDeleted event.</p> 
		@param url a unique id for open xArch file
		@param id a component UID
		@param iid an array of string of interface UID.
	*/
	public void ConnectorDeleted(String url, String id, String iid) throws java.rmi.RemoteException;

	/** <p>Java side calls this method to notify Visio side
		for Welded event.</p> 
		@param url a unique id for open xArch file
		@param fId a first component full path and separate by "/"
		@param sId a second component full path and separate by "/"
	*/
	public void Welded(String url, String fId, String sId) throws java.rmi.RemoteException;

	/** <p>Java side calls this method to notify Visio side
		for Unwelded event.</p> 
		@param url a unique id for open xArch file
		@param fId a first component full path and separate by "/"
		@param sId a second component full path and separate by "/"
	*/
	public void Unwelded(String url, String fId, String sId) throws java.rmi.RemoteException;

	/** <p>Java side calls this method to notify Visio side
		for InterfaceWelded event.</p> 
		@param url a unique id for open xArch file
		@param srcCompFullPath source component full path
		@param srcIntId a source component interface uid
		@param dstCompFullPath destination component full path
		@param dstIntId a destination component interface uid
	*/
	public void InterfaceWelded(String url, String srcCompFullPath, String srcIntId, String dstCompFullPath, String dstIntId) throws java.rmi.RemoteException;

	/** <p>Java side calls this method to notify Visio side
		for InterfaceUnwelded event.</p> 
		@param url a unique id for open xArch file
		@param srcCompFullPath source component full path
		@param srcIntId a source component interface uid
		@param dstCompFullPath destination component full path
		@param dstIntId a destination component interface uid
	*/
	public void InterfaceUnwelded(String url, String srcCompFullPath, String srcIntId, String dstCompFullPath, String dstIntId) throws java.rmi.RemoteException;


	/** <p>Java side calls this method to notify Visio side
		for GroupAdded event.</p> 
		@param url a unique id for open xArch file
		@param gId a group UID
		@param gsvgid svg template id
	*/
	public void GroupAdded(String url, String gId, String gsvgid) throws java.rmi.RemoteException;

	/** <p>Java side calls this method to notify Visio side
		for GroupDeleted event.</p> 
		@param url a unique id for open xArch file
		@param gId a group UID
	*/
	public void GroupDeleted(String url, String gId) throws java.rmi.RemoteException;

	/** <p>Java side calls this method to notify Visio side
		for MessageSent event.</p> 
		@param url a unique id for open xArch file
		@param from a message summary that specify interface id and
		service name.
		@param fcnName a function name
		@param args One or more parameters for the component side to handle
	*/
	public void MessageSent(String url, String from, String fcnName, String args) throws java.rmi.RemoteException;
}
