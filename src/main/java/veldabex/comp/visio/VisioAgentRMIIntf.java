package veldabex.comp.visio;

/**
 * <p>This is a Visio agent side RMI interface that will be used by Java side to invoke method
 * for both Java and Visio.</p>
 */

public interface VisioAgentRMIIntf
	extends java.rmi.Remote {

	/** get open xArch urls
	 * @return an array of open xArch file URLs in string.
	 */
	String[] getOpenXArchURLs() throws java.rmi.RemoteException;

	
	/** <p>parse the architecture at the given url.</p>
	*/
	void parseFromURL(String url) throws java.rmi.RemoteException;

	/** <p>remove url information on Visio side for the closed
		architecture file.</p>
	*/
	void removeURL(String url) throws java.rmi.RemoteException;
	
	
	/** <p>This method is to read the current open xadl file.</p>
	*/
	void readxADLFile(String url) throws java.rmi.RemoteException;

	/** <p>This method is to write file for current open xArch file.</p> 
		@param pnArchURL xADL file url in string
	*/
	void writexADLFile(String pnArchURL)
		throws java.rmi.RemoteException;

	/** <p>This method is to get component types.</p> 
	*/
	String getComponentTypes(String pnArchURL)
		throws java.rmi.RemoteException;

	/** <p>This method is to get Connector types.</p>
	*/
	String getConnectorTypes(String pnArchURL)
		throws java.rmi.RemoteException;

	/** <p>This method is to get components from current open xArch file.</p> 
		@param pnArchURL xADL file url in string
	*/
	String getComponents(String pnArchURL)
		throws java.rmi.RemoteException;

	/** <p>This method is to get Connectors from a default open arch file.</p>  
	*/

	String getConnectors(String pnArchURL)
		throws java.rmi.RemoteException;

	/** <p>This method is to get all welds of current open xArch file.</p>
	 */
	String getWelds(String pnArchURL)
		throws java.rmi.RemoteException;

	/** <p>This method is to get all Group of current open xArch file.</p>
	 */
	String getGroups(String pnArchURL)
		throws java.rmi.RemoteException;

	/** <p>This method is to get interfaces of a component described
		by full path.</p>
	*/
	String getInterfaces(String pnArchURL, String compFullPath)
		throws java.rmi.RemoteException;

	/** <p>This method is to get description of a component described
		by an ID.</p>
	*/
	String getDescription(String pnArchURL, String compFullPath)
		throws java.rmi.RemoteException;
	
	/** <p>This method is to set description of a component described
		by an id.</p>
	*/
	void setDescription(String pnArchURL, String compFullPath, String desc)
		throws java.rmi.RemoteException;

	/** <p>This method is to get architecture name.</p>
	*/
	String getArchitectureName(String pnArchURL)
		throws java.rmi.RemoteException;
	
	/** <p>This method is to set architecture name.</p>
	*/
	void setArchitectureName(String pnArchURL, String name)
		throws java.rmi.RemoteException;
	
	/** <p>This method is to compare two architectures.</p>
	*/
	boolean compareArchitecture(
		String pnArchURL,
		String visioXADL,
		String left,
		String lId,
		String ref,
		String rId)
		throws java.rmi.RemoteException;

	/** <p>This method is to add a component to the current open xArch file.</p>
	 */
	void addComponent(
		String pnArchURL,
		String id,
		String name)
		throws java.rmi.RemoteException;

	/** <p>This method is to add a connector to the current open
		xArch file.</p>
	*/
	void addConnector(
		String pnArchURL,
		String id,
		String name)
		throws java.rmi.RemoteException;

	/** <p>This method is to remove a component.</p>
	*/
	void removeComponent(
		String pnArchURL,
		String id,
		String name)
		throws java.rmi.RemoteException;

	/** <p>This method is to remove a connector.</p>
	*/
	void removeConnector(
		String pnArchURL,
		String id,
		String name)
		throws java.rmi.RemoteException;

	/** <p>This method is to rename a component.</p> 
	*/
	void renameComponent(String pnArchURL, String id, String oldName, String newName)
		throws java.rmi.RemoteException;

	/** <p>This method is to rename a connector.</p> 
	*/
	void renameConnector(String pnArchURL, String id, String oldName, String newName)
		throws java.rmi.RemoteException;

	/** <p>This method is to weld a source Component to a
		sink Component.</p>
	*/
	void weld(String pnArchURL, String part, String whole)
		throws java.rmi.RemoteException;

	/** <p>This method is to create a welding of two
		interfaces between two components.</p>
	*/
	void weldInterfaces(String pnArchURL, String part, String whole)
		throws java.rmi.RemoteException;

	/** <p>This method is to unweld a source Component to
		a sink Component.</p> 
	*/
	void unweld(String pnArchURL, String part, String whole)
		throws java.rmi.RemoteException;

	/** <p>This method is to unweld an interface between two components.</p>
	*/
	void unweldInterfaces(String pnArchURL, String part, String whole)
		throws java.rmi.RemoteException;

	/** <p>This method is to add a group.</p>
	*/
	void addGroup(
		String pnArchURL,
		String id,
		String name)
		throws java.rmi.RemoteException;

	/** <p>This method is to remove a group.</p>
	*/
	void removeGroup(String pnArchURL, String id)
		throws java.rmi.RemoteException;

	/** <p>This method is to add components into a current open xArch file.</p> 
		@param pnArchURL xADL file url in string 
		@param ccs array of components
	 */
	void addComponents(String pnArchURL, String ccs)
		throws java.rmi.RemoteException;

	/** <p>This method is to add connectors into a current open xArch file.</p>
		@param pnArchURL xADL file url in string 
		@param ccs array of connectors
	 */
	void addConnectors(String pnArchURL, String ccs)
		throws java.rmi.RemoteException;

	/** <p>This method is to add Welds from an array into a current open xArch file.</p>
	 */
	void addWelds(String pnArchURL, String welds)
		throws java.rmi.RemoteException;

	/** <p>This method is to add Groups from an array into a current open xArch file.</p>
	 */
	void addGroups(String pnArchURL, String ccs)
		throws java.rmi.RemoteException;

	/**
	 * Returns the result for one uid in the given architecture. The agent passes it through and
	 * substitutes "" when the call fails.
	 */
	String getAdders(String pnArchURL, String uid)
		throws java.rmi.RemoteException;

	/** Invoke Addchild.
	*/
	void addChild(String pnArchURL, String superCompId, String cst)
		throws java.rmi.RemoteException;

	/**
	 * Both descriptions are passed in the order the caller gives them. Like every method here, it
	 * may throw RemoteException, which the agent catches.
	 */
	void createStructure(
		String pnArchURL,
		String desc1,
		String desc2)
		throws java.rmi.RemoteException;

	/** <p>this method is to set a structure of the open XADL file</p>
		@param pnArchURL xADL file url 
	 */
	void setStructure(String pnArchURL, String m)
		throws java.rmi.RemoteException;

	/** <p>To create InterfaceType.</p> 
	 */
	void createInterfaceType(
		String pnArchURL,
		String interfaceType,
		String interfaceId)
		throws java.rmi.RemoteException;
	/** <p>This method is to create ComponentType.</p>
	*/
	void createComponentType(
		String pnArchURL,
		String cts1,
		String cts2,
		String sId,
		String sName)
		throws java.rmi.RemoteException;

	/** <p>This method is to create ConnectorType.</p>
	*/
	void createConnectorType(
		String pnArchURL,
		String cts1,
		String cts2,
		String sId,
		String sName)
		throws java.rmi.RemoteException;

	/** <p>Set back pointer.</p>
	*/
	void setVisioAgent(VisioAgentIntf agent)
		throws java.rmi.RemoteException;
}
