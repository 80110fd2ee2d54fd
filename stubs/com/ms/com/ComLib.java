/*
 * Stand-in for Microsoft's Java COM runtime. Loading it loads the running-object table stand-in
 * (ActiveObjects.c, built into target/ as libactiveobjects), which binds VisioAgent's natives.
 */
package com.ms.com;

public final class ComLib {

	static {
		System.loadLibrary("activeobjects");
	}

	/**
	 * <p>Starts the thread; there is no COM apartment here to enter.</p>
	 */
	public static void startMTAThread(Thread thread) {
		thread.start();
	}
}
