package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event;

/**
 * Udalost oznamujici zahajeni synchronizace za vsechny domeny nebo jen konkretni domenu
 * 
 *
 */
public class SyncStarted {
    private Class<?> domain;
    
    public SyncStarted() {
        this.domain = null;
    }
    public SyncStarted(Class<?> domain) {
        this();
        this.domain = domain;
    }
    public Class<?> getDomain() {
        return domain;
    }
    public void setDomain(Class<?> domain) {
        this.domain = domain;
    }

}
