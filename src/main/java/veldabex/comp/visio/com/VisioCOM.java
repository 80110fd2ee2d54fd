package veldabex.comp.visio.com;

import com.ms.com._Guid;

public class VisioCOM implements VisioCOM_DispatchDefault {
    /**
     * The class id under which VisioAgent.main registers this object and Visio finds it.
     */
    public static final _Guid clsid = new _Guid("{6B1C2E0A-3F4D-4C8B-9A21-5D7E8F90A1B3}");

    /**
     * Held as Object, and stays null until setAgent is called.
     */
    private Object agent ;
        
    public void setAgent(Object agent) {
        this.agent = agent;
    }
    
    public Object getAgent() {
        return this.agent;
    }  
}
