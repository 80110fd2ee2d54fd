/*
 * Exports a remote object on a port the runtime picks, with a filter on incoming call arguments,
 * and binds it in the local RMI registry. MessageSent calls are passed on to whichever
 * VisioAgentIntf was last given to setVisioAgent. That agent field is the only shared state, and
 * until it is set, messages are dropped. The main method runs a demo loop that sends two messages
 * in turn, five seconds apart.
 */
package veldabex.comp.visio;

import java.io.ObjectInputFilter;
import java.lang.reflect.Proxy;
import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RemoteObject;
import java.rmi.server.RemoteRef;
import java.rmi.server.UnicastRemoteObject;

/**
 * RMI server that forwards messages to the attached Visio agent.
 */
public class VisioAgentRMIMessageImpl implements VisioAgentRMIMessageIntf {
	
    public VisioAgentRMIMessageImpl() throws RemoteException {
        // Servidor!
        if (System.getSecurityManager() == null) {
          System.setSecurityManager(new RMISecurityManager()); 
        }
        // Port 0 lets the RMI runtime choose a free port, and checkInput judges each class found
        // while call arguments are deserialized.
        UnicastRemoteObject.exportObject(this, 0, VisioAgentRMIMessageImpl::checkInput);
        String regURL = "//localhost/C2FwRMIVisio";
        try {
          // rebind replaces any object already bound under this name. A failure is only logged,
          // which leaves the object exported but not registered.
          Naming.rebind(regURL, this); 
        }
        catch (Exception e) {
          System.err.println("VisioAgentRMIMessageImpl exception: " + e.getMessage());
          e.printStackTrace();
        }
   }

    /**
     * Arrays are judged by their innermost component type, so String[][] is checked as String.
     * When serialClass is null (depth or size checks), the result stays UNDECIDED.
     */
    private static ObjectInputFilter.Status checkInput(ObjectInputFilter.FilterInfo info) {
        Class<?> clazz = info.serialClass();
        if (clazz == null) {
            return ObjectInputFilter.Status.UNDECIDED;
        }
        while (clazz.isArray()) {
            clazz = clazz.getComponentType();
        }
        if (clazz.isPrimitive()
                || String.class == clazz
                || Remote.class.isAssignableFrom(clazz)
                || Proxy.class.isAssignableFrom(clazz)
                || RemoteObject.class.isAssignableFrom(clazz)
                || RemoteRef.class.isAssignableFrom(clazz)
                || RMIClientSocketFactory.class.isAssignableFrom(clazz)) {
            return ObjectInputFilter.Status.ALLOWED;
        }
        return ObjectInputFilter.Status.REJECTED;
    }

    private VisioAgentIntf visioAgent = null;

	public void setVisioAgent(VisioAgentIntf _visioAgent) throws RemoteException {
		visioAgent = _visioAgent;
	}

	public void MessageSent(String url, String Sender, String Receiver, String Message) throws RemoteException {
		// The field is read once into a local, so a concurrent setVisioAgent(null) cannot clear it
		// between the null check and the call.
		VisioAgentIntf agent = visioAgent;
		if ( agent != null )
			agent.MessageSent(url, Sender, Receiver, Message);
	}

	/**
	 * this is just a test
	 */
	public static void main(String[] args) {
		try {
			VisioAgentRMIMessageImpl v = new VisioAgentRMIMessageImpl();
			while ( true )
			{
				Thread.sleep( 5*1000 );
				v.MessageSent("", "SHRDMX1", "Connector_11", "Message 1");
				Thread.sleep( 5*1000 );
				v.MessageSent("", "Connector_11", "MAINRDMX1", "Message 2");
			}
		}
		catch (Exception e) {
          System.err.println("VisioAgentRMIMessageImpl exception: " + e.getMessage());
          e.printStackTrace();			
		}
	}
	
	
}
