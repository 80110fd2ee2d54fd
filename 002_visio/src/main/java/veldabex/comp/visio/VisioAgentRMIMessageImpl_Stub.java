package veldabex.comp.visio;

import java.io.IOException;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * <p>Client-side stub for VisioAgentRMIMessageImpl; its one call carries the operation number and
 * interface hash that VisioAgentRMIMessageImpl_Skel dispatches on.</p>
 */
public final class VisioAgentRMIMessageImpl_Stub extends RemoteStub implements VisioAgentRMIMessageIntf {

	private static final long serialVersionUID = 2;

	private static final Operation[] operations = new VisioAgentRMIMessageImpl_Skel().getOperations();

	private static final long interfaceHash = -3644378638525794657L;

	public VisioAgentRMIMessageImpl_Stub(RemoteRef ref) {
		super(ref);
	}

	public void setVisioAgent(VisioAgentIntf visioAgent) throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(visioAgent);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
