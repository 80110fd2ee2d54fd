/*
 * Runs the agent against an RMI registry on port 1099 holding an in-memory C2RMIVisio service, so
 * edits and questions travel from the agent to that service. Notifications are sent through the
 * agent's own exported RMI stub and land in proxy document stubs that record each call. The
 * registry, service and agent are made once for the class. Each test uses its own urls, so stored
 * entries and registered stubs from one test do not show up in another.
 */
package veldabex.comp.visio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Proxy;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.C2RMIVisio;
import veldabex.comp.visio.stub.IVisioXADLStub;

/**
 * <p>The agent's jobs, with the agent joined to the Java side stand-in through the RMI registry
 * and a recording stub in Visio's place.</p>
 */
public class VisioAgentJobsTest {

	private static final C2RMIVisio javaSide = new C2RMIVisio();

	private static VisioAgent agent;

	@BeforeAll
	public static void joinAgentToJavaSide() throws Exception {
		// createRegistry on a port already in use in this JVM throws, so the registry is made only
		// once, in @BeforeAll.
		LocateRegistry.createRegistry(1099).rebind("C2RMIVisio", UnicastRemoteObject.exportObject(javaSide, 0));
		agent = new VisioAgent("");
	}

	/**
	 * <p>A document stub that records each call it receives as "method arg ...".</p>
	 */
	private static IVisioXADLStub recorder(List<String> calls) {
		return (IVisioXADLStub) Proxy.newProxyInstance(IVisioXADLStub.class.getClassLoader(), new Class<?>[] { IVisioXADLStub.class },
			(proxy, method, args) -> {
				// Every IVisioXADLStub method takes only Strings, so copying args into a String[]
				// succeeds. Each record is the method name followed by its arguments, all
				// separated by spaces.
				calls.add(method.getName() + " " + String.join(" ", Arrays.copyOf(args, args.length, String[].class)));
				return null;
			});
	}

	@Test
	public void editIsForwardedAndQuestionAnswered() throws Exception {
		agent.addComponent("file:/edit.arch", "c1", "Client");
		// The service returns the stored component as id,name.
		assertEquals("c1,Client", agent.getComponents("file:/edit.arch"));
	}

	@Test
	public void fileRoundTripGivesTheComponentsBack(@TempDir File dir) throws Exception {
		// A real file url in the temp folder, since the service reads and writes through the url's
		// path.
		String url = new File(dir, "a.arch").toURI().toString();
		agent.addComponent(url, "c1", "Client");
		agent.writexADLFile(url);
		// The url is dropped from the service before the read, so the restored entries must come
		// from the file. A url with no entries answers "".
		javaSide.removeURL(url);
		assertEquals("", agent.getComponents(url));
		agent.readxADLFile(url);
		assertEquals("c1,Client", agent.getComponents(url));
		// A url under a folder that does not exist makes the write fail, and the caller gets a
		// RemoteException.
		assertThrows(java.rmi.RemoteException.class, () -> agent.writexADLFile(new File(dir, "none/a.arch").toURI().toString()));
	}

	@Test
	public void lastClearVisioOfUrlRemovesIt() throws Exception {
		List<String> calls = new ArrayList<>();
		agent.addComponent("file:/clear.arch", "c1", "Client");
		agent.setVisio("file:/clear.arch", recorder(calls), "v1");
		agent.setVisio("file:/clear.arch", recorder(calls), "v2");
		// Documents v1 and v2 share one url. Clearing v1 leaves v2, so the url stays open until
		// the last one is cleared.
		agent.clearVisio("file:/clear.arch", null, "v1");
		assertTrue(Arrays.asList(agent.getOpenXArchURLs()).contains("file:/clear.arch"));
		agent.clearVisio("file:/clear.arch", null, "v2");
		assertFalse(Arrays.asList(agent.getOpenXArchURLs()).contains("file:/clear.arch"));
	}

	@Test
	public void notificationThroughStubReachesEachStubOfItsUrlOnly() throws Exception {
		List<String> a = new ArrayList<>();
		List<String> b = new ArrayList<>();
		agent.setVisio("file:/n1.arch", recorder(a), "v1");
		agent.setVisio("file:/n1.arch", recorder(a), "v2");
		agent.setVisio("file:/n2.arch", recorder(b), "v1");
		// toStub gives the agent's exported stub, so the call crosses RMI through VisioAgent_Stub
		// and the skeleton rather than calling the object directly.
		VisioAgentIntf remote = (VisioAgentIntf) RemoteObject.toStub(agent);
		assertTrue(remote instanceof VisioAgent_Stub);
		remote.ComponentAdded("file:/n1.arch", "c1", "i1");
		// Both stubs registered for n1 receive the call once each, without the url; the stub for
		// n2 receives nothing.
		assertEquals(List.of("ComponentAdded c1 i1", "ComponentAdded c1 i1"), a);
		assertEquals(List.of(), b);
	}

	@Test
	public void messageToEmptyUrlReachesStubsOfEveryUrl() throws Exception {
		List<String> a = new ArrayList<>();
		List<String> b = new ArrayList<>();
		agent.setVisio("file:/m1.arch", recorder(a), "v1");
		agent.setVisio("file:/m2.arch", recorder(b), "v1");
		((VisioAgentIntf) RemoteObject.toStub(agent)).MessageSent("", "rt", "meth", "args");
		assertEquals(List.of("MessageSent rt meth args"), a);
		assertEquals(List.of("MessageSent rt meth args"), b);
	}

	@Test
	public void messageServerReachesAnAgentMadeAfterIt() throws Exception {
		VisioAgentRMIMessageImpl server = new VisioAgentRMIMessageImpl();
		VisioAgent later = new VisioAgent("");
		List<String> calls = new ArrayList<>();
		later.setVisio("file:/s.arch", recorder(calls), "v1");
		// The server is made before this agent, yet the message still reaches it.
		server.MessageSent("", "SHRDMX1", "Connector_11", "Message 1");
		assertEquals(List.of("MessageSent SHRDMX1 Connector_11 Message 1"), calls);
	}
}
