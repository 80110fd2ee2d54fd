/*
 * Dispatches incoming calls for the single operation setVisioAgent. It validates the method number
 * or hash, then reads one VisioAgentIntf argument and stores it on the VisioAgentRMIMessageImpl.
 * Last, it opens the result stream to report a normal return.
 */
package veldabex.comp.visio;

import java.io.IOException;
import java.io.ObjectInput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

public final class VisioAgentRMIMessageImpl_Skel implements Skeleton {
    private static final Operation[] operations = {new Operation("void setVisioAgent(veldabex.comp.visio.VisioAgentIntf)")};

    private static final long interfaceHash = -3644378638525794657L;

    /**
     * Returns a clone of the operations array.
     */
    public Operation[] getOperations() {
        try {
            // A copy is returned so that callers cannot change the shared static array.
            return operations.clone();
        }
        catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /* Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown
        // without a throws clause. The RuntimeException return type lets callers write throw
        // rethrow(error).
        throw (T)error;
    }

    /**
     * Unmarshals the arguments of the requested operation and invokes it
     * on the VisioAgentRMIMessageImpl object.
     */
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash) throws Exception {
        // A negative opnum means the method is named by its hash. Only the one known hash maps to
        // operation 0, and any other hash is rejected.
        if (opnum < 0) {
            if (hash == 1319484944747762187L)
                opnum = 0;
            else
                throw new UnmarshalException("invalid method hash"); 
        } else {
            // With a non-negative opnum, the full interface hash must match.
            if (hash != interfaceHash) throw new SkeletonMismatchException("interface hash mismatch");        
        } 
        VisioAgentRMIMessageImpl server = (VisioAgentRMIMessageImpl)obj;
        switch (opnum) {
            case 0: {
                VisioAgentIntf visioAgent;
                try {
                    ObjectInput in = call.getInputStream();
                    visioAgent = (VisioAgentIntf)in.readObject();
                }
                catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e); 
                }
                catch (ClassNotFoundException e) {
                	throw new UnmarshalException("error unmarshalling arguments", e); 
                }
                finally {
                	// The stream is released in finally, so it is freed whether or not the read
                	// succeeds, and before setVisioAgent runs.
                	call.releaseInputStream();
                }
                server.setVisioAgent(visioAgent);
                try {
                	// Passing true reports a normal return. The method is void, so nothing is
                	// written.
                	call.getResultStream(true);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e); 
                }
                break;
            } 
            default:
            	throw new UnmarshalException("invalid method number");
        }
    }
}
