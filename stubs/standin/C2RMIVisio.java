/*
 * Stand-in for the Java side's architecture service (C2RMIVisio), which does not exist here. It
 * keeps each architecture in memory by url and answers from what earlier calls stored; its
 * console fires the Java side's notifications at the agent.
 */
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import veldabex.comp.visio.VisioAgentIntf;
import veldabex.comp.visio.VisioAgentRMIIntf;

public class C2RMIVisio implements VisioAgentRMIIntf {

	/**
	 * <p>Each open architecture by url: its entries by kind, then by key.</p>
	 */
	private final Map<String, Map<String, Map<String, String>>> archs = new LinkedHashMap<>();

	private VisioAgentIntf agent = null;

	/**
	 * <p>Creates the RMI registry on the default port, binds the service as C2RMIVisio and runs
	 * the console.</p>
	 */
	public static void main(String[] args) {
		try {
			C2RMIVisio c2 = new C2RMIVisio();
			LocateRegistry.createRegistry(Registry.REGISTRY_PORT).rebind("C2RMIVisio", UnicastRemoteObject.exportObject(c2, 0));
			System.out.println("C2RMIVisio bound; type: EventName url arg ...");
			console(VisioAgentIntf.class, () -> c2.agent, null);
		} catch (Exception e) {
			System.err.println("C2RMIVisio exception: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * <p>Calls, for each line on standard input, the method of type that the line's first word
	 * names on target with the line's other words ("" for the empty string); a parameter that self
	 * is an instance of gets self. Prints what comes back.</p>
	 */
	static void console(Class<?> type, Supplier<?> target, Object self) throws java.io.IOException {
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			Method method = null;
			Object[] args = null;
			for (Method m : type.getMethods()) {
				List<Object> list = new ArrayList<>();
				int next = 1;
				for (Class<?> p : m.getParameterTypes()) {
					list.add(p.isInstance(self) ? self : next < words.length ? words[next++].replaceAll("^\"\"$", "") : null);
				}
				if (m.getName().equals(words[0]) && next == words.length && !list.contains(null)) {
					method = m;
					args = list.toArray();
				}
			}
			if (method == null) {
				System.out.println("no method " + words[0] + " with " + (words.length - 1) + " arguments");
				continue;
			}
			try {
				Object rv = method.invoke(target.get(), args);
				if (method.getReturnType() != void.class) {
					System.out.println(rv instanceof String[] ? Arrays.toString((String[]) rv) : rv);
				}
			} catch (Exception e) {
				System.err.println("console exception: " + e.getMessage());
				e.printStackTrace();
			}
		}
	}

	/**
	 * <p>The entries of a kind in the architecture of url, which this opens.</p>
	 */
	private synchronized Map<String, String> entries(String url, String kind) {
		return archs.computeIfAbsent(url, u -> new LinkedHashMap<>()).computeIfAbsent(kind, k -> new LinkedHashMap<>());
	}

	private synchronized void put(String url, String kind, String key, String entry) {
		System.out.println("store " + kind + " " + url + " " + entry);
		entries(url, kind).put(key, entry);
	}

	private synchronized void remove(String url, String kind, String key) {
		System.out.println("remove " + kind + " " + url + " " + key);
		entries(url, kind).remove(key);
	}

	/**
	 * <p>Stores each entry of content ("id,name;id,name"), keyed by its first field, or whole
	 * with whole.</p>
	 */
	private void putAll(String url, String kind, String content, boolean whole) {
		for (String entry : content.split(";")) {
			put(url, kind, whole ? entry : entry.split(",")[0], entry);
		}
	}

	/**
	 * <p>The stored entries of a kind in the architecture of url, left unopened.</p>
	 */
	private synchronized Map<String, String> stored(String url, String kind) {
		System.out.println("get " + kind + " " + url);
		return archs.getOrDefault(url, Map.of()).getOrDefault(kind, Map.of());
	}

	private String get(String url, String kind) {
		return String.join(";", stored(url, kind).values());
	}

	/**
	 * <p>The architecture of url, a line for each entry: kind, key and entry, tab-separated.</p>
	 */
	private synchronized List<String> lines(String url) {
		List<String> lines = new ArrayList<>();
		archs.getOrDefault(url, Map.of()).forEach((kind, entries) -> entries.forEach((key, entry) -> lines.add(kind + "\t" + key + "\t" + entry)));
		return lines;
	}

	public void setVisioAgent(VisioAgentIntf agent) {
		System.out.println("setVisioAgent " + agent);
		this.agent = agent;
	}

	public synchronized String[] getOpenXArchURLs() {
		System.out.println("getOpenXArchURLs");
		return archs.keySet().toArray(new String[0]);
	}

	public void parseFromURL(String url) throws RemoteException {
		readxADLFile(url);
	}

	public synchronized void removeURL(String url) {
		System.out.println("removeURL " + url);
		archs.remove(url);
	}

	public synchronized void readxADLFile(String url) throws RemoteException {
		System.out.println("readxADLFile " + url);
		try {
			Map<String, Map<String, String>> arch = new LinkedHashMap<>();
			for (String line : Files.readAllLines(Paths.get(URI.create(url)))) {
				String[] f = line.split("\t", 3);
				arch.computeIfAbsent(f[0], k -> new LinkedHashMap<>()).put(f[1], f[2]);
			}
			archs.put(url, arch);
		} catch (Exception e) {
			throw new RemoteException("cannot read " + url, e);
		}
	}

	public void writexADLFile(String url) throws RemoteException {
		System.out.println("writexADLFile " + url);
		try {
			Files.write(Paths.get(URI.create(url)), lines(url));
		} catch (Exception e) {
			throw new RemoteException("cannot write " + url, e);
		}
	}

	public String getComponentTypes(String url) {
		return get(url, "componentType");
	}

	public String getConnectorTypes(String url) {
		return get(url, "connectorType");
	}

	public String getComponents(String url) {
		return get(url, "component");
	}

	public String getConnectors(String url) {
		return get(url, "connector");
	}

	public String getWelds(String url) {
		return get(url, "weld");
	}

	public String getGroups(String url) {
		return get(url, "group");
	}

	/**
	 * <p>The interface welds with an end under compFullPath.</p>
	 */
	public String getInterfaces(String url, String compFullPath) {
		return String.join(";", stored(url, "interfaceWeld").values().stream().filter(w -> w.startsWith(compFullPath) || w.contains("," + compFullPath)).toArray(String[]::new));
	}

	public String getDescription(String url, String compFullPath) {
		return stored(url, "description").getOrDefault(compFullPath, "");
	}

	public void setDescription(String url, String compFullPath, String desc) {
		put(url, "description", compFullPath, desc);
	}

	public String getArchitectureName(String url) {
		return get(url, "name");
	}

	public void setArchitectureName(String url, String name) {
		put(url, "name", "", name);
	}

	/**
	 * <p>Whether the architectures at visioXADL and ref hold the same entries.</p>
	 */
	public boolean compareArchitecture(String url, String visioXADL, String left, String lId, String ref, String rId) {
		System.out.println("compareArchitecture " + visioXADL + " " + ref);
		return new HashSet<>(lines(visioXADL)).equals(new HashSet<>(lines(ref)));
	}

	public void addComponent(String url, String id, String name) {
		put(url, "component", id, id + "," + name);
	}

	public void addConnector(String url, String id, String name) {
		put(url, "connector", id, id + "," + name);
	}

	public void removeComponent(String url, String id, String name) {
		remove(url, "component", id);
	}

	public void removeConnector(String url, String id, String name) {
		remove(url, "connector", id);
	}

	public synchronized void renameComponent(String url, String id, String oldName, String newName) {
		System.out.println("renameComponent " + url + " " + id + " " + newName);
		entries(url, "component").replace(id, id + "," + newName);
	}

	public synchronized void renameConnector(String url, String id, String oldName, String newName) {
		System.out.println("renameConnector " + url + " " + id + " " + newName);
		entries(url, "connector").replace(id, id + "," + newName);
	}

	public void weld(String url, String part, String whole) {
		put(url, "weld", part + "," + whole, part + "," + whole);
	}

	public void weldInterfaces(String url, String part, String whole) {
		put(url, "interfaceWeld", part + "," + whole, part + "," + whole);
	}

	public void unweld(String url, String part, String whole) {
		remove(url, "weld", part + "," + whole);
	}

	public void unweldInterfaces(String url, String part, String whole) {
		remove(url, "interfaceWeld", part + "," + whole);
	}

	public void addGroup(String url, String id, String name) {
		put(url, "group", id, id + "," + name);
	}

	public void removeGroup(String url, String id) {
		remove(url, "group", id);
	}

	public void addComponents(String url, String ccs) {
		putAll(url, "component", ccs, false);
	}

	public void addConnectors(String url, String ccs) {
		putAll(url, "connector", ccs, false);
	}

	public void addWelds(String url, String welds) {
		putAll(url, "weld", welds, true);
	}

	public void addGroups(String url, String ccs) {
		putAll(url, "group", ccs, false);
	}

	/**
	 * <p>The types of the children added with addChild under uid.</p>
	 */
	public String getAdders(String url, String uid) {
		return get(url, "child " + uid);
	}

	public void addChild(String url, String superCompId, String cst) {
		put(url, "child " + superCompId, cst, cst);
	}

	public void createStructure(String url, String desc1, String desc2) {
		put(url, "structure", desc1, desc1 + "," + desc2);
	}

	public void setStructure(String url, String m) {
		put(url, "activeStructure", "", m);
	}

	public void createInterfaceType(String url, String interfaceType, String interfaceId) {
		put(url, "interfaceType", interfaceType, interfaceType + "," + interfaceId);
	}

	public void createComponentType(String url, String cts1, String cts2, String sId, String sName) {
		put(url, "componentType", cts1, String.join(",", cts1, cts2, sId, sName));
	}

	public void createConnectorType(String url, String cts1, String cts2, String sId, String sName) {
		put(url, "connectorType", cts1, String.join(",", cts1, cts2, sId, sName));
	}
}
