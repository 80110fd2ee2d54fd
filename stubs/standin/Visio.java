/*
 * Stand-in for Microsoft Visio, which does not exist here. It runs the agent in its process,
 * finds it through the running-object table as Visio does, acts as a document stub that prints
 * each call it receives, and has a console that calls the agent's methods.
 */
package standin;

import com.ms.com.CUnknown;

import veldabex.comp.visio.VisioAgent;
import veldabex.comp.visio.com.VisioCOM;
import veldabex.comp.visio.com.VisioCOM_DispatchDefault;
import veldabex.comp.visio.stub.IVisioXADLStub;

public class Visio implements IVisioXADLStub {

	/**
	 * <p>Starts the agent, waits for its COM object and runs the console against its agent.</p>
	 */
	public static void main(String[] args) {
		try {
			VisioAgent.main(args);
			CUnknown com;
			while ((com = VisioAgent.GetActiveObject(VisioCOM.clsid, null)) == null) {
				Thread.sleep(100L);
			}
			Object agent = ((VisioCOM_DispatchDefault) com).getAgent();
			System.out.println("Visio has the agent; type: method url arg ...");
			C2RMIVisio.console(VisioAgent.class, () -> agent, new Visio());
		} catch (Exception e) {
			System.err.println("Visio exception: " + e.getMessage());
			e.printStackTrace();
		}
	}

	private static void print(String... call) {
		System.out.println("Visio stub: " + String.join(" ", call));
	}

	public void MessageSent(String rt, String meth, String args) {
		print("MessageSent", rt, meth, args);
	}

	public void ComponentAdded(String id, String ci) {
		print("ComponentAdded", id, ci);
	}

	public void ComponentDeleted(String id, String ci) {
		print("ComponentDeleted", id, ci);
	}

	public void ConnectorAdded(String id, String ci) {
		print("ConnectorAdded", id, ci);
	}

	public void ConnectorDeleted(String id, String iid) {
		print("ConnectorDeleted", id, iid);
	}

	public void Welded(String fId, String sId) {
		print("Welded", fId, sId);
	}

	public void Unwelded(String compId, String intUIDs) {
		print("Unwelded", compId, intUIDs);
	}

	public void InterfaceWelded(String sid, String siid, String eid, String eiid) {
		print("InterfaceWelded", sid, siid, eid, eiid);
	}

	public void InterfaceUnwelded(String srcCompId, String srcIntId, String dstCompId, String dstIntId) {
		print("InterfaceUnwelded", srcCompId, srcIntId, dstCompId, dstIntId);
	}

	public void GroupAdded(String group, String cc) {
		print("GroupAdded", group, cc);
	}

	public void GroupDeleted(String shapetype) {
		print("GroupDeleted", shapetype);
	}
}
