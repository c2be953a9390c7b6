package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event;

/**
 * Udalost oznamujici selhani realne synchronizace za vsechny domeny nebo jen konkretni domenu
 * 
 *
 */
public class SyncFailed {
    /**
     * Pokud je null, sekvence synchronizaci konkretnich obsahu skoncila
     */
    private Class<?> domain;
    
    public SyncFailed(Class<?> domain) {
        this.domain = domain;
    }

    public Class<?> getDomain() {
        return domain;
    }

}
