/*
 * Client-side RMI stub for the agent's notification interface. Each of the eleven methods passes
 * its arguments, an operation number from 0 to 10 and the interface hash to the shared invoke.
 * invoke opens a call on the stub's RemoteRef, writes the arguments onto it and sends it. The
 * numbers index the operations array taken from VisioAgent_Skel, so that array's order and these
 * numbers must stay in step. The message server's stub reuses invoke with its own array and hash.
 */
package veldabex.comp.visio;

import java.io.IOException;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteObject;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * <p>Client-side stub for VisioAgent; each call carries the operation number and interface hash
 * that VisioAgent_Skel dispatches on.</p>
 */
public final class VisioAgent_Stub extends RemoteStub implements VisioAgentIntf {

	private static final long serialVersionUID = 2;

	/**
	 * <p>The same operations, in the same order, as VisioAgent_Skel.</p>
	 */
	private static final Operation[] operations = new VisioAgent_Skel().getOperations();

	/**
	 * Must equal the hash the skeleton checks; SkeletonTest shows that a call with any other hash
	 * is refused with SkeletonMismatchException.
	 */
	private static final long interfaceHash = -1864787915212989722L;

	public VisioAgent_Stub(RemoteRef ref) {
		super(ref);
	}

	/**
	 * Operation 0. The arguments are written in parameter order, and the skeleton must read them
	 * back in that same order.
	 */
	public void ComponentAdded(String url, String id, String ci) throws RemoteException {
		invoke(this, operations, 0, interfaceHash, url, id, ci);
	}

	public void ComponentDeleted(String url, String uid, String interfaceUIDs) throws RemoteException {
		invoke(this, operations, 1, interfaceHash, url, uid, interfaceUIDs);
	}

	public void ConnectorAdded(String url, String id, String ci) throws RemoteException {
		invoke(this, operations, 2, interfaceHash, url, id, ci);
	}

	public void ConnectorDeleted(String url, String id, String iid) throws RemoteException {
		invoke(this, operations, 3, interfaceHash, url, id, iid);
	}

	public void GroupAdded(String url, String gId, String gsvgid) throws RemoteException {
		invoke(this, operations, 4, interfaceHash, url, gId, gsvgid);
	}

	public void GroupDeleted(String url, String gId) throws RemoteException {
		invoke(this, operations, 5, interfaceHash, url, gId);
	}

	/**
	 * Operation 6 marshals five strings, url first, then the source path and interface before the
	 * destination path and interface.
	 */
	public void InterfaceUnwelded(String url, String srcCompFullPath, String srcIntId, String dstCompFullPath, String dstIntId) throws RemoteException {
		invoke(this, operations, 6, interfaceHash, url, srcCompFullPath, srcIntId, dstCompFullPath, dstIntId);
	}

	public void InterfaceWelded(String url, String srcCompFullPath, String srcIntId, String dstCompFullPath, String dstIntId) throws RemoteException {
		invoke(this, operations, 7, interfaceHash, url, srcCompFullPath, srcIntId, dstCompFullPath, dstIntId);
	}

	/**
	 * Operation 8. VisioAgentJobsTest sends it with an empty url, and the stubs of every url
	 * receive it.
	 */
	public void MessageSent(String url, String from, String fcnName, String args) throws RemoteException {
		invoke(this, operations, 8, interfaceHash, url, from, fcnName, args);
	}

	public void Unwelded(String url, String fId, String sId) throws RemoteException {
		invoke(this, operations, 9, interfaceHash, url, fId, sId);
	}

	public void Welded(String url, String fId, String sId) throws RemoteException {
		invoke(this, operations, 10, interfaceHash, url, fId, sId);
	}

	/**
	 * <p>Writes the arguments in order after the call header, then invokes the call; the message
	 * server's stub calls it too.</p>
	 */
	static void invoke(RemoteObject stub, Operation[] operations, int opnum, long interfaceHash, Object... args) throws RemoteException {
		// RuntimeException and RemoteException pass through unchanged. Any other checked exception
		// is wrapped in UnexpectedException, a RemoteException, so callers only ever see the
		// declared RemoteException family.
		try {
			RemoteRef ref = stub.getRef();
			// newCall writes the call header, carrying opnum and the hash, before any argument
			// goes onto the stream.
			RemoteCall call = ref.newCall(stub, operations, opnum, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				// Arguments go out with writeObject in exactly the order the caller listed them.
				for (Object arg : args) {
					out.writeObject(arg);
				}
			} catch (IOException e) {
				// Only a failure while writing the arguments becomes a MarshalException;
				// exceptions from ref.invoke itself are handled by the outer catches.
				throw new MarshalException("error marshalling arguments", e);
			}
			// These operations are all void, so nothing is read back from the call before done
			// releases it.
			ref.invoke(call);
			ref.done(call);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
