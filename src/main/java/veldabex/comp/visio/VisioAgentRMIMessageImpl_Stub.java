package veldabex.comp.visio;

import java.rmi.RemoteException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * <p>Client-side stub for VisioAgentRMIMessageImpl; its one call carries the operation number and
 * interface hash that VisioAgentRMIMessageImpl_Skel dispatches on.</p>
 */
public final class VisioAgentRMIMessageImpl_Stub extends RemoteStub implements VisioAgentRMIMessageIntf {

	private static final long serialVersionUID = 2;

	private static final Operation[] operations = new VisioAgentRMIMessageImpl_Skel().getOperations();

	/**
	 * Must match the hash VisioAgentRMIMessageImpl_Skel checks; any other value draws a
	 * SkeletonMismatchException.
	 */
	private static final long interfaceHash = -3644378638525794657L;

	public VisioAgentRMIMessageImpl_Stub(RemoteRef ref) {
		super(ref);
	}

	public void setVisioAgent(VisioAgentIntf visioAgent) throws RemoteException {
		// Operation 0 is setVisioAgent's slot in the skeleton's operations, and the agent is its
		// only argument.
		VisioAgent_Stub.invoke(this, operations, 0, interfaceHash, visioAgent);
	}
}
