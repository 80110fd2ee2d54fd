/*
 * Server-side skeleton for VisioAgent remote calls. dispatch first checks the caller's interface
 * hash, then treats opnum as a position in the operations array, from 0 for ComponentAdded to 10
 * for Welded. Each case reads that method's String arguments from the call's input stream in
 * declared order, releases the stream, calls the method on the VisioAgent and then opens the
 * result stream to report a normal return. Errors while reading arguments become
 * UnmarshalException, and errors while opening the result stream become MarshalException.
 * Exceptions thrown by the VisioAgent method itself leave dispatch unwrapped.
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

public final class VisioAgent_Skel implements Skeleton {
	/**
	 * The position of each Operation here is the opnum its switch case below handles, so the two
	 * must use the same numbering.
	 */
	private static final Operation[] operations = { new Operation("void ComponentAdded(java.lang.String, java.lang.String, java.lang.String)"), new Operation("void ComponentDeleted(java.lang.String, java.lang.String, java.lang.String)"), new Operation("void ConnectorAdded(java.lang.String, java.lang.String, java.lang.String)"), new Operation("void ConnectorDeleted(java.lang.String, java.lang.String, java.lang.String)"), new Operation("void GroupAdded(java.lang.String, java.lang.String, java.lang.String)"), new Operation("void GroupDeleted(java.lang.String, java.lang.String)"), new Operation("void InterfaceUnwelded(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
			new Operation("void InterfaceWelded(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)"), new Operation("void MessageSent(java.lang.String, java.lang.String, java.lang.String, java.lang.String)"), new Operation("void Unwelded(java.lang.String, java.lang.String, java.lang.String)"), new Operation("void Welded(java.lang.String, java.lang.String, java.lang.String)") };

	/**
	 * This is compared with the hash each caller sends, and any other value makes dispatch throw
	 * SkeletonMismatchException.
	 */
	private static final long interfaceHash = -1864787915212989722L;

	public Operation[] getOperations() {
		try {
			// A copy is returned so that callers cannot change the shared static array.
			return operations.clone();
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
		// The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown
		// without a throws clause. The RuntimeException return type lets callers write throw
		// rethrow(error).
		throw (T) error;
	}

	/**
	 * Unmarshals the arguments of the requested operation and invokes it
	 * on the VisioAgent object.
	 */
	public void dispatch(Remote obj, RemoteCall call, int opnum, long hash) throws Exception {
		// No separate path exists for a negative opnum. With a matching hash it reaches the switch
		// and is rejected by the default case.
		if (hash == interfaceHash) {
			// The cast requires the exported object to be a VisioAgent, and any other type throws
			// ClassCastException before an argument is read.
			VisioAgent server = (VisioAgent) obj;
			// Example: opnum 5 with the matching hash reads two Strings and calls GroupDeleted,
			// while opnum 11 goes to default.
			switch (opnum) {
			// Operation 0 is ComponentAdded, which takes three Strings.
			case 0: {
				String $param_String_1;
				String $param_String_2;
				String $param_String_3;
				// A failing read stops the reads after it. IOException and ClassNotFoundException
				// are both wrapped in UnmarshalException, and the cause is kept.
				try {
					ObjectInput in = call.getInputStream();
					// Each readObject must return a String or null. Any other type fails the cast
					// with a ClassCastException that is not wrapped in UnmarshalException, but
					// finally still releases the stream.
					$param_String_1 = (String) in.readObject();
					$param_String_2 = (String) in.readObject();
					$param_String_3 = (String) in.readObject();
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					// The stream is released in finally, so it is freed whether or not the reads
					// succeed, and always before the VisioAgent method runs.
					call.releaseInputStream();
				}
				// Null arguments are passed through unchanged. An exception thrown here leaves
				// dispatch before the result stream is opened.
				server.ComponentAdded($param_String_1, $param_String_2, $param_String_3);
				try {
					// Passing true reports a normal return. The method is void, so nothing is
					// written to the stream.
					call.getResultStream(true);
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				// Without this break, control would fall into case 1 and try to read a second set
				// of arguments from a released stream.
				break;
			}

			// Operation 1 is ComponentDeleted, which reads three Strings just as operation 0 does.
			case 1: {
				String $param_String_1;
				String $param_String_2;
				String $param_String_3;
				try {
					ObjectInput in = call.getInputStream();
					$param_String_1 = (String) in.readObject();
					$param_String_2 = (String) in.readObject();
					$param_String_3 = (String) in.readObject();
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					call.releaseInputStream();
				}
				server.ComponentDeleted($param_String_1, $param_String_2, $param_String_3);
				try {
					call.getResultStream(true);
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}

			// Operation 2 is ConnectorAdded, with three Strings read in order.
			case 2: {
				String $param_String_1;
				String $param_String_2;
				String $param_String_3;
				try {
					ObjectInput in = call.getInputStream();
					$param_String_1 = (String) in.readObject();
					$param_String_2 = (String) in.readObject();
					$param_String_3 = (String) in.readObject();
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					call.releaseInputStream();
				}
				server.ConnectorAdded($param_String_1, $param_String_2, $param_String_3);
				try {
					call.getResultStream(true);
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}

			// Operation 3 is ConnectorDeleted, with three Strings read in order.
			case 3: {
				String $param_String_1;
				String $param_String_2;
				String $param_String_3;
				try {
					ObjectInput in = call.getInputStream();
					$param_String_1 = (String) in.readObject();
					$param_String_2 = (String) in.readObject();
					$param_String_3 = (String) in.readObject();
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					call.releaseInputStream();
				}
				server.ConnectorDeleted($param_String_1, $param_String_2, $param_String_3);
				try {
					call.getResultStream(true);
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}

			// Operation 4 is GroupAdded, with three Strings read in order.
			case 4: {
				String $param_String_1;
				String $param_String_2;
				String $param_String_3;
				try {
					ObjectInput in = call.getInputStream();
					$param_String_1 = (String) in.readObject();
					$param_String_2 = (String) in.readObject();
					$param_String_3 = (String) in.readObject();
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					call.releaseInputStream();
				}
				server.GroupAdded($param_String_1, $param_String_2, $param_String_3);
				try {
					call.getResultStream(true);
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}

			// Operation 5 is GroupDeleted, the only operation with two arguments, so exactly two
			// objects are read.
			case 5: {
				String $param_String_1;
				String $param_String_2;
				try {
					ObjectInput in = call.getInputStream();
					$param_String_1 = (String) in.readObject();
					$param_String_2 = (String) in.readObject();
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					call.releaseInputStream();
				}
				server.GroupDeleted($param_String_1, $param_String_2);
				try {
					call.getResultStream(true);
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}

			// Operation 6 is InterfaceUnwelded, which reads five Strings. They are matched only by
			// position, so the caller must write them in the same order.
			case 6: {
				String $param_String_1;
				String $param_String_2;
				String $param_String_3;
				String $param_String_4;
				String $param_String_5;
				try {
					ObjectInput in = call.getInputStream();
					$param_String_1 = (String) in.readObject();
					$param_String_2 = (String) in.readObject();
					$param_String_3 = (String) in.readObject();
					$param_String_4 = (String) in.readObject();
					$param_String_5 = (String) in.readObject();
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					call.releaseInputStream();
				}
				server.InterfaceUnwelded($param_String_1, $param_String_2, $param_String_3, $param_String_4, $param_String_5);
				try {
					call.getResultStream(true);
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}

			// Operation 7 is InterfaceWelded, which reads five Strings by position like operation
			// 6.
			case 7: {
				String $param_String_1;
				String $param_String_2;
				String $param_String_3;
				String $param_String_4;
				String $param_String_5;
				try {
					ObjectInput in = call.getInputStream();
					$param_String_1 = (String) in.readObject();
					$param_String_2 = (String) in.readObject();
					$param_String_3 = (String) in.readObject();
					$param_String_4 = (String) in.readObject();
					$param_String_5 = (String) in.readObject();
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					call.releaseInputStream();
				}
				server.InterfaceWelded($param_String_1, $param_String_2, $param_String_3, $param_String_4, $param_String_5);
				try {
					call.getResultStream(true);
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}

			// Operation 8 is MessageSent, which reads four Strings, the same count as its entry in
			// the operations array.
			case 8: {
				String $param_String_1;
				String $param_String_2;
				String $param_String_3;
				String $param_String_4;
				try {
					ObjectInput in = call.getInputStream();
					$param_String_1 = (String) in.readObject();
					$param_String_2 = (String) in.readObject();
					$param_String_3 = (String) in.readObject();
					$param_String_4 = (String) in.readObject();
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					call.releaseInputStream();
				}
				server.MessageSent($param_String_1, $param_String_2, $param_String_3, $param_String_4);
				try {
					call.getResultStream(true);
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}

			// Operation 9 is Unwelded, with three Strings read in order.
			case 9: {
				String $param_String_1;
				String $param_String_2;
				String $param_String_3;
				try {
					ObjectInput in = call.getInputStream();
					$param_String_1 = (String) in.readObject();
					$param_String_2 = (String) in.readObject();
					$param_String_3 = (String) in.readObject();
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					call.releaseInputStream();
				}
				server.Unwelded($param_String_1, $param_String_2, $param_String_3);
				try {
					call.getResultStream(true);
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}

			// Operation 10 is Welded, the last position in the operations array.
			case 10: {
				String $param_String_1;
				String $param_String_2;
				String $param_String_3;
				try {
					ObjectInput in = call.getInputStream();
					$param_String_1 = (String) in.readObject();
					$param_String_2 = (String) in.readObject();
					$param_String_3 = (String) in.readObject();
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					call.releaseInputStream();
				}
				server.Welded($param_String_1, $param_String_2, $param_String_3);
				try {
					call.getResultStream(true);
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}

			// Any opnum outside 0 to 10, negative values included, is rejected here once the
			// interface hash has matched.
			default:
				throw new UnmarshalException("invalid method number");
			}
		} else {
			// A hash mismatch is reported before the object is cast or any argument is read.
			throw new SkeletonMismatchException("interface hash mismatch");
		}
	}
}
