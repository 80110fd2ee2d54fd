/*
 * Checks that both skeletons reject a mismatched call before reading from it, with a null call and
 * a null object. A wrong interface hash gives SkeletonMismatchException, and an operation they do
 * not know gives UnmarshalException.
 */
package veldabex.comp.visio;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.rmi.UnmarshalException;
import java.rmi.server.SkeletonMismatchException;
import org.junit.jupiter.api.Test;

/**
 * <p>The skeletons refuse calls that do not match their interface before reading them.</p>
 */
public class SkeletonTest {

	@Test
	public void agentSkeletonRefusesWrongHashAndUnknownOperation() {
		VisioAgent_Skel skel = new VisioAgent_Skel();
		// 1L is not the agent's interface hash.
		assertThrows(SkeletonMismatchException.class, () -> skel.dispatch(null, null, 0, 1L));
		// With the right hash, 11 is one past the last operation, 10.
		assertThrows(UnmarshalException.class, () -> skel.dispatch(null, null, 11, -1864787915212989722L));
	}

	@Test
	public void messageSkeletonRefusesUnknownMethodHashAndWrongInterfaceHash() {
		VisioAgentRMIMessageImpl_Skel skel = new VisioAgentRMIMessageImpl_Skel();
		// A negative opnum makes the hash a method hash; 1L matches no method, so
		// UnmarshalException.
		assertThrows(UnmarshalException.class, () -> skel.dispatch(null, null, -1, 1L));
		// Opnum 0 with hash 1L fails the interface hash check instead.
		assertThrows(SkeletonMismatchException.class, () -> skel.dispatch(null, null, 0, 1L));
	}
}
