/*
 * Starts the agent through main, then polls the running-object table up to 100 times, 50 ms apart,
 * so for about five seconds. It expects a VisioCOM under VisioCOM.clsid whose agent is a
 * VisioAgent.
 */
package veldabex.comp.visio;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ms.com.CUnknown;
import org.junit.jupiter.api.Test;
import veldabex.comp.visio.com.VisioCOM;

/**
 * <p>The agent's start: main registers a VisioCOM holding the agent under VisioCOM.clsid.</p>
 */
public class VisioAgentStartTest {

	@Test
	public void mainRegistersTheAgentUnderItsClsid() throws Exception {
		VisioAgent.main(new String[0]);
		CUnknown com = null;
		for (int i = 0; i < 100 && com == null; i++) {
			Thread.sleep(50);
			com = VisioAgent.GetActiveObject(VisioCOM.clsid, null);
		}
		assertTrue(com instanceof VisioCOM);
		assertTrue(((VisioCOM) com).getAgent() instanceof VisioAgent);
	}
}
