/*
 * Abstraction for asking whether network access is currently available.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.monitor;

public interface NetworkMonitor {
    boolean isConnected();
}
