package veldabex.comp.visio;

import veldabex.comp.visio.com.VisioCOM;
import veldabex.comp.visio.com.VisioCOM_DispatchDefault;
import veldabex.comp.visio.stub.IVisioXADLStub;

import com.ms.com.CUnknown;
import com.ms.com.ComLib;
import com.ms.com.IUnknown;
import com.ms.com._Guid;
import com.sun.java.util.collections.HashMap;
import com.sun.java.util.collections.Iterator;
import com.sun.java.util.collections.Map;

import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.rmi.server.UnicastRemoteObject;

/**
 * <p>Agent between the Visio side (reached through COM) and the Java side
 * (reached through RMI).</p>
 */
public class VisioAgent implements VisioAgentIntf {
	
	private String architecture = "";
	
	/**
	 * <p>This is a reference to VisioAgentRMIIntf.</p>
	 */
	private VisioAgentRMIIntf rmiv = null;
	
	/**
	 * <p>This is a reference to VisioAgentRMIMessageIntf.</p>
	 */
	private VisioAgentRMIMessageIntf rmim = null;
	
	/**
	 * <p>This map contains URL keys, each mapped to a map of stub ids and stubs.</p>
	 */
	private Map vbas = new HashMap();

	/**
	 * <p>An instance of IVisioXADLStub.</p>
	 */
	private IVisioXADLStub visioVBA;
	
	/**
	 * <p>This method is called to weld.</p>
	 * @param url xADL file url in string
	 * @param fId full path of a source component id
	 * @param sId full path of a sink component id
	 */
	public void weld(String url, String fId, String sId) {
		// Like every forwarding method in this class, this call catches any exception, including
		// one from a null rmiv, and only logs it. The caller never learns the call failed.
		try {
			rmiv.weld(url, fId, sId);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * <p>This method is called to create connector type.</p>
	 * @param url xADL file url in string
	 */
	public void createConnectorType(
		String url,
		String cts1,
		String cts2,
		String sId,
		String sName)
		throws java.rmi.RemoteException {
		try {
			rmiv.createConnectorType(url, cts1, cts2, sId, sName);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Implemented in native code. It takes the handle returned by RegisterActiveObject.
	 */
	public native static int RevokeActiveObject(int handle);

	/**
	 * A failed parse is logged and thrown on to the caller.
	 */
	public void parseFromURL(String url) throws java.rmi.RemoteException {
		try {
			rmiv.parseFromURL(url);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
			throw new java.rmi.RemoteException("parseFromURL " + url, e);
		}
	}

	/** <p>This method is to get all component types.</p>
	*/
	public String getComponentTypes(String url) throws java.rmi.RemoteException {
		// Starts as null and stays null if the remote call fails, so callers must handle a null
		// result.
		String types = null;
		try {
			types = rmiv.getComponentTypes(url);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
		return types;
	}

	/** <p>This method is to get all welds.</p> 
	*/
	public String getWelds(String url) throws java.rmi.RemoteException {
		String welds = null;
		try {
			welds = rmiv.getWelds(url);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
		return welds;
	}

	/**
	 * <p>Called by Java side to send message on Visio
	 * side. An empty url sends the message to every registered stub.</p>
	 * @param url an xADL file url in string
	 * @param rt an interface id, component id
	 * @param meth a service name
	 * @param args comma separated arguments
	 */
	public void MessageSent(String url, String rt, String meth, String args)
		throws java.rmi.RemoteException {
		// An empty url broadcasts to every stub of every url. Any other url must already have a
		// stub map from setVisio: an unknown url makes get return null, and the call throws
		// NullPointerException before any stub is reached.
		if (!url.equals("")) {
			// A RemoteException from one stub propagates and stops the loop, so stubs later in the
			// map miss this message.
			Iterator itr = ((Map) vbas.get(url)).values().iterator();
			while (itr.hasNext()) {
				// visioVBA is shared instance state. After the loop it holds only the last stub
				// called, so it is not a per-call value.
				visioVBA = (IVisioXADLStub) itr.next();
				visioVBA.MessageSent(rt, meth, args);
			}
		} else {
			Iterator itr = vbas.values().iterator();
			while (itr.hasNext()) {
				Iterator itr2 = ((Map) itr.next()).values().iterator();
				while (itr2.hasNext()) {
					visioVBA = (IVisioXADLStub) itr2.next();
					visioVBA.MessageSent(rt, meth, args);
				}
			}
		}
	}

	/**
	 * <p>Called by Java side to notify Visio side when an connector
	 * is added.</p>
	 * @param url xADL file url in string
	 * @param id a connector id
	 * @param ci a connector interfaces in array of id
	 */
	public void ConnectorAdded(String url, String id, String ci)
		throws java.rmi.RemoteException {
		// Event notifications like this one, unlike the forwarding calls, neither catch nor log.
		// The url must have been registered through setVisio, or get returns null and this line
		// throws NullPointerException. A RemoteException from any stub ends the loop and reaches
		// the caller.
		Iterator itr = ((Map) vbas.get(url)).values().iterator();
		while (itr.hasNext()) {
			visioVBA = (IVisioXADLStub) itr.next();
			visioVBA.ConnectorAdded(id, ci);
		}
	}

	/**
	 * <p>Called by Java side to notify Visio side when a component
	 * is deleted.</p>
	 * @param url xADL file url in string
	 * @param id a component id
	 * @param ci a component interfaces array in string
	 */
	public void ComponentDeleted(String url, String id, String ci)
		throws java.rmi.RemoteException {
		Iterator itr = ((Map) vbas.get(url)).values().iterator();
		while (itr.hasNext()) {
			visioVBA = (IVisioXADLStub) itr.next();
			visioVBA.ComponentDeleted(id, ci);
		}
	}

	/**
	 * Requires a registered url, like the other notification methods. The four ids are passed to
	 * each stub in the same order.
	 */
	public void InterfaceWelded(
		String url,
		String sid,
		String siid,
		String eid,
		String eiid)
		throws java.rmi.RemoteException {
		Iterator itr = ((Map) vbas.get(url)).values().iterator();
		while (itr.hasNext()) {
			visioVBA = (IVisioXADLStub) itr.next();
			visioVBA.InterfaceWelded(sid, siid, eid, eiid);
		}
	}

	/** <p>This method is to add a component to
		an open xArch file.</p>
	*/
	public void addComponent(String url, String id, String name) {
		try {
			rmiv.addComponent(url, id, name);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/** <p>This method is to rename a component.</p> 
	*/
	public void renameComponent(String url, String id, String oldName, String newName) {
		try {
			rmiv.renameComponent(url, id, oldName, newName);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
	}

	
	/**
	 * <p>Called by Java side to notify this side when a welding
	 * between two component is formed.</p>
	 * @param url xADL file url in string
	 * @param fId first component id
	 * @param sId second component id
	 */
	public void Welded(String url, String fId, String sId)
		throws java.rmi.RemoteException {
		Iterator itr = ((Map) vbas.get(url)).values().iterator();
		while (itr.hasNext()) {
			visioVBA = (IVisioXADLStub) itr.next();
			visioVBA.Welded(fId, sId);
		}
	}

	/**
	 * <p>Called by Java side to notify this side when an un welding
	 * between two component is formed.</p>
	 * @param pnArchURL xADL file url in string
	 * @param srcCompId source component id
	 * @param srcIntId source interface id
	 * @param dstCompId sink(destination) component id
	 * @param dstIntId sink(destination) interface id
	 */
	public void InterfaceUnwelded(
		String pnArchURL,
		String srcCompId,
		String srcIntId,
		String dstCompId,
		String dstIntId)
		throws java.rmi.RemoteException {
		Iterator itr = ((Map) vbas.get(pnArchURL)).values().iterator();
		while (itr.hasNext()) {
			visioVBA = (IVisioXADLStub) itr.next();
			visioVBA.InterfaceUnwelded(
				srcCompId,
				srcIntId,
				dstCompId,
				dstIntId);
		}
	}

	/**
	 * <p>Called by the RMI side to notify this side whenever a
	 * group of components and/or connectors are added.
	 */
	public void GroupAdded(String url, String group, String cc)
		throws java.rmi.RemoteException {
		Iterator itr = ((Map) vbas.get(url)).values().iterator();
		while (itr.hasNext()) {
			visioVBA = (IVisioXADLStub) itr.next();
			visioVBA.GroupAdded(group, cc);
		}
	}

	/** <p>Unregisters the stub with the given id for a url. Once no stub is
		left for the url, the url is removed on the RMI side.</p>
	*/
	public void clearVisio(String url, IVisioXADLStub vb, String id) {
		// Only the inner map entry for id is removed. The url key stays in vbas, mapped to an
		// empty map, so later notifications for that url loop over nothing instead of throwing. A
		// later setVisio reuses that map.
		Map urlVbas = (Map) vbas.get(url);
		if (urlVbas != null) {
			urlVbas.remove(id);
			// The RMI side is told to drop the url only when its last stub is gone. With two stubs
			// for one url, the first clearVisio leaves the url open. An unknown id leaves the size
			// unchanged, and if that size is already zero removeURL is sent again.
			if (urlVbas.size() == 0) {
				try {
					rmiv.removeURL(url);
				} catch (Exception e) {
					System.err.println("VisioAgent exception: " + e.getMessage());
					e.printStackTrace();
				}
			}
		}
	}

	/** <p>Sets the architecture name paired with an open document url.</p>
	*/
	public void setArchitectureName(String url, String name) {
		try {
			rmiv.setArchitectureName(url, name);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/** <p>This method is to get architecture name pairing with
		an open document url.</p>
	*/
	public String getArchitectureName(String url) {
		String name = null;
		try {
			name = rmiv.getArchitectureName(url);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
		return name;
	}

	/**
	 * Arguments go to the RMI side unchanged and in order. Their meaning is defined there.
	 */
	public void createComponentType(
		String url,
		String id,
		String desc,
		String superid,
		String desc2)
		throws java.rmi.RemoteException {
		try {
			rmiv.createComponentType(url, id, desc, superid, desc2);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Implemented in native code. It registers pUnk under rclsid. The returned int is the handle
	 * to revoke.
	 */
	public native static int RegisterActiveObject(
		IUnknown pUnk,
		_Guid rclsid,
		int dwFlags);

	/** <p>This method is to add a group.</p>
	*/
	public void addGroup(String url, String id, String name)
		throws java.rmi.RemoteException {
		try {
			rmiv.addGroup(url, id, name);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * The optional first argument is the RMI host name. With no arguments it stays empty, which
	 * means the local host.
	 */
	public static void main(String args[]) {
		try {
			String VISIO_RMI_SERVER = "";
			if (args.length > 0) {
				VISIO_RMI_SERVER = args[0];
			}
			final VisioAgent agent =
				new VisioAgent(VISIO_RMI_SERVER);

			// Registers the COM object and keeps it active for a fixed time
			ComLib.startMTAThread(new Thread() {
				public void run() {
					VisioCOM_DispatchDefault vcomdd =
						new VisioCOM();
					vcomdd.setAgent(agent);
					// The return value is the registration handle. It must be kept and passed back
					// to RevokeActiveObject to end this registration.
					int handle =
						RegisterActiveObject(
							vcomdd,
							VisioCOM.clsid,
							1);
					// 30000 loops of 1000 ms keep the object registered for about 30000 seconds,
					// roughly 8 hours 20 minutes, after which it is revoked. An interrupt only
					// shortens one sleep and does not end the loop early.
					int i = 0;
					do {
						try {
							Thread.sleep(1000L);
						} catch (InterruptedException exc) {
						}
					} while (++i < 30000);
					// Revocation happens only after the loop runs to completion. An exception
					// inside run() before this line would leave the object registered.
					RevokeActiveObject(handle);
				}
			});
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/** <p>Called by Java side to notify Visio side when a connector
		is deleted.</p> 
	*/
	public void ConnectorDeleted(String url, String id, String iid)
		throws java.rmi.RemoteException {
		Iterator itr = ((Map) vbas.get(url)).values().iterator();
		while (itr.hasNext()) {
			visioVBA = (IVisioXADLStub) itr.next();
			visioVBA.ConnectorDeleted(id, iid);
		}
	}

	/**
	 * <p>This method is to add connectors in an array into the 
	 * current open xArch file.</p>
	 */
	public void addConnectors(String url, String content)
		throws java.rmi.RemoteException {
		try {
			rmiv.addConnectors(url, content);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * <p> Visio add groups in an array into the current open xArch file.
	 */
	public void addGroups(String url, String content)
		throws java.rmi.RemoteException {
		try {
			rmiv.addGroups(url, content);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * <p> This method is to remove an connector from the current open
	 * xArch file.</p> 
	 */
	public void removeConnector(
		String url,
		String id,
		String name) {
		try {
			rmiv.removeConnector(
				url,
				id,
				name);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
		 * <p> This method is to set a structure of the open xArch file.</p>
		 */
	public void setStructure(String url, String m) throws java.rmi.RemoteException {
		try {
			rmiv.setStructure(url, m);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
		 * <p>Called by Java side to add a child at a specific parent.</p>
		 * @param url the current open xArch file url in string
		 * @param parent parent to add the child to
		 * @param type Child type
		 */
	public void addChild(String url, String parent, String type)
		throws java.rmi.RemoteException {
		try {
			rmiv.addChild(url, parent, type);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
		 * <p>This method is to add interface type
		 * into the current open xArch file.</p>
		 */
	public void createInterfaceType(String url, String id, String type)
		throws java.rmi.RemoteException {
		try {
			rmiv.createInterfaceType(url, id, type);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/** <p>This method is to create a welding of two
		interfaces between two components.</p>
	*/
	public void weldInterfaces(String url, String sourceInt, String sinkInt) {
		try {
			rmiv.weldInterfaces(url, sourceInt, sinkInt);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
	}	

	/** <p>This method is to get components from a current open xArch file.</p> 
	 * */
	public String getComponents(String url) throws java.rmi.RemoteException {
		String content = null;
		try {
			content = rmiv.getComponents(url);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
		return content;
	}

	/** <p>This method is to add Welds from an array into a current open xArch file.</p>
	 */
	public void addWelds(String url, String welds)
		throws java.rmi.RemoteException {
		try {
			rmiv.addWelds(url, welds);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/** <p>This method is to get Connectors from a current open xArch file.</p>
	 */
	public String getConnectors(String url) throws java.rmi.RemoteException {
		String connectors = null;
		try {
			connectors = rmiv.getConnectors(url);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
		return connectors;
	}

	/** <p>This method is to write file in current open xArch file.</p>  
	 */
	public void writexADLFile(String url) throws java.rmi.RemoteException {
		// A failed write is logged under its own prefix and thrown on to the caller.
		try {
			rmiv.writexADLFile(url);
		} catch (Exception e) {
			System.err.println("VisioAgent writexADLFile exception: " + e.getMessage());
			e.printStackTrace();
			throw new java.rmi.RemoteException("writexADLFile " + url, e);
		}
	}

	/** <p>This method is to read xADL file (current open xArch file).</p>
	*/
	public void readxADLFile(String url) throws java.rmi.RemoteException {
		try {
			rmiv.readxADLFile(url);
		} catch (Exception e) {
			System.err.println("VisioAgent readxADLFile exception: " + e.getMessage());
			e.printStackTrace();
			throw new java.rmi.RemoteException("readxADLFile " + url, e);
		}
	}

	/** <p>This method is to unweld a source Component to a
		sink Component.</p>
	*/
	public void unweld(String url, String srcCompFullPath, String sinkCompFullPath) {
		try {
			rmiv.unweld(url, srcCompFullPath, sinkCompFullPath);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/** <p>This method is to get interfaces of a component described
		by full path.</p>
	*/
	public String getInterfaces(String pnArchURL, String compFullPath)
		throws java.rmi.RemoteException {
		String content = null;
		try {
			content = rmiv.getInterfaces(pnArchURL, compFullPath);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
		return content;
	}

	/** <p>This method is to get description of a component described
		by an id.</p>
		@param id the unique component id 
		@return description string
	*/
	public String getDescription(String url, String id)
		throws java.rmi.RemoteException {
		String rv = null;
		try {
			rv = rmiv.getDescription(url, id);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
		return rv;
	}

	/** <p>This method is to set description of a component described
		by an ID.</p>
		@param compFullPath the unique component id
		@param desc description string
	*/
	public void setDescription(
		String url,
		String compFullPath,
		String desc)
		throws java.rmi.RemoteException {
		try {
			rmiv.setDescription(
				url,
				compFullPath,
				desc);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/** <p>This method is to remove a group.</p>
	*/
	public void removeGroup(String pnArchURL, String groupId)
		throws java.rmi.RemoteException {
		try {
			rmiv.removeGroup(pnArchURL, groupId);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/** <p>This constructor is to initiate RMI side. Lookup failures
		are ignored.</p>
	*/
	public VisioAgent(final String hostname) throws java.rmi.RemoteException {
		// The security manager is installed before exporting or looking up, because RMI class
		// loading from a remote codebase requires one. An existing manager is kept as is.
		if (System.getSecurityManager() == null) {
			System.setSecurityManager(new RMISecurityManager());
		}

		// Exporting must come before setVisioAgent so that the reference passed to the RMI side is
		// a live remote stub that can call back into this agent.
		UnicastRemoteObject.exportObject(this);

		try {
			// Both services are looked up on the same host. An empty hostname gives
			// "///C2RMIVisio", which Naming resolves against the local host. Lookups run in order:
			// if the first fails, rmim is never set either.
			rmiv =
				(VisioAgentRMIIntf) Naming.lookup(
					"//" + hostname + "/C2RMIVisio");
			rmiv.setVisioAgent(this);
			rmim =
				(VisioAgentRMIMessageIntf) Naming.lookup(
					"//" + hostname + "/C2FwRMIVisio");
			rmim.setVisioAgent(this);
		} catch (Exception e) {
		}
	}

	/** <p>Compares two architectures.</p>
	*/
	public boolean compareArchitecture(String pnArchURL, String leftArch, String leftVar, String leftVal, String rightArch, String rightVar)
		throws java.rmi.RemoteException {
		// A failed comparison is logged and thrown on to the caller.
		boolean same;
		try {
			same = rmiv.compareArchitecture(pnArchURL, leftArch, leftVar, leftVal, rightArch, rightVar);
		} catch (Exception e) {
		System.err.println("VisioAgent exception: " + e.getMessage());
		e.printStackTrace();
		throw new java.rmi.RemoteException("compareArchitecture " + leftArch + " " + rightArch, e);
		}
		return same;
	}

	/** <p>This method is to add components into a current open xArch file.</p> 
		@param pnArchURL xADL file url in string 
		@param ccs array of components
	 */
	public void addComponents(String pnArchURL, String ccs)
		throws java.rmi.RemoteException {
		try {
			rmiv.addComponents(pnArchURL, ccs);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * <p>Registers a stub under its id for the given url.</p>
	 */
	public void setVisio(String url, IVisioXADLStub vb, String id) {
		// Keyed first by url, then by id. Calling this again with the same id for a url replaces
		// the earlier stub, so each id holds at most one stub per url.
		Map urlVbas = (Map) vbas.get(url);
		if (urlVbas != null) {
			urlVbas.put(id, vb);
		} else {
			urlVbas = new HashMap();
			urlVbas.put(id, vb);
			vbas.put(url, urlVbas);
		}
	}

	/** <p>Called by Java side to notify Visio side when a component is added.</p>
	*/
	public void ComponentAdded(String url, String id, String ci)
		throws java.rmi.RemoteException {
		Iterator itr = ((Map) vbas.get(url)).values().iterator();
		while (itr.hasNext()) {
			visioVBA = (IVisioXADLStub) itr.next();
			visioVBA.ComponentAdded(id, ci);
		}
	}

	/** <p>Called by Java side to notify Visio side when an unwelding
		happens.</p> 
		@param compId a component id
		@param intUIDs a component array of uids
	*/
	public void Unwelded(String url, String compId, String intUIDs)
		throws java.rmi.RemoteException {
		Iterator itr = ((Map) vbas.get(url)).values().iterator();
		while (itr.hasNext()) {
			visioVBA = (IVisioXADLStub) itr.next();
			visioVBA.Unwelded(compId, intUIDs);
		}
	}

	/** <p>This method is to unweld an interface between two components.</p>
	*/
	public void unweldInterfaces(String url, String uid1, String uid2) {
		try {
			rmiv.unweldInterfaces(url, uid1, uid2);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/** <p>This method is to get all connector types.</p>
	*/
	public String getConnectorTypes(String url) throws java.rmi.RemoteException {
		String ct = null;
		try {
			ct = rmiv.getConnectorTypes(url);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
		return ct;
	}

	/**
	 * Implemented in native code. No method in this class calls it.
	 */
	public native static CUnknown GetActiveObject(
		_Guid in_clsid,
		Object pvLoadIf);

	public String getAdders(String pnArchURL, String uid)
		throws java.rmi.RemoteException {
		// Unlike the other getters, the fallback is an empty string, not null, so a failed call
		// returns "".
		String adders = "";
		try {
			adders = rmiv.getAdders(pnArchURL, uid);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}

		return adders;
	}

	/** <p>This method is to remove a component.</p>
	 */
	public void removeComponent(
		String url,
		String id,
		String name) {
		try {
			rmiv.removeComponent(
				url,
				id,
				name);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/** <p>Called by Java side to notify Visio side when a group
		is deleted.</p>
	*/
	public void GroupDeleted(String url, String shapetype)
		throws java.rmi.RemoteException {
		Iterator itr = ((Map) vbas.get(url)).values().iterator();
		while (itr.hasNext()) {
			visioVBA = (IVisioXADLStub) itr.next();
			visioVBA.GroupDeleted(shapetype);
		}
	}

	/** <p>This method is to add a connector.</p>
	*/
	public void addConnector(String url, String id, String name) {
		try {
			rmiv.addConnector(url, id, name);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
	}

	
	/** <p>This method is to rename a connector.</p> 
	*/
	public void renameConnector(String url, String id, String oldName, String newName) {
		try {
			rmiv.renameConnector(url, id, oldName, newName);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
	}

	public String[] getOpenXArchURLs() throws java.rmi.RemoteException {
		// Stays null on failure rather than an empty array.
		String[] rv = null;
		try {
			rv = rmiv.getOpenXArchURLs();
		} catch (Exception e) {
			System.err.println(
				"VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
		return rv;
	}

	public String getGroups(String pnArchURL)
		throws java.rmi.RemoteException {
		String groups = null;
		try {
			groups = rmiv.getGroups(pnArchURL);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
		return groups;
	}

	public void createStructure(
		String url,
		String desc1,
		String desc2)
		throws java.rmi.RemoteException {
		try {
			rmiv.createStructure(url, desc1, desc2);
		} catch (Exception e) {
			System.err.println("VisioAgent exception: " + e.getMessage());
			e.printStackTrace();
		}
	}

}
