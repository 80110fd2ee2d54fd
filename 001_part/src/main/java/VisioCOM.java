public class VisioCOM {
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
