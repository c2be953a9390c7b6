package cz.dalrodor.congresshome.mobile.app.eurocorr2020.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.synchronization.adapter.SyncAllAdapter;

/**
 * Hosts SyncAllAdapter for the sync manager.
 */
public class SyncAllService extends Service {

    private static final Object syncAdapterLock = new Object();
    private static SyncAllAdapter syncAdapter = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // one adapter per process (it registers itself on the event bus)
        synchronized (syncAdapterLock) {
            if (syncAdapter == null) {
                syncAdapter = new SyncAllAdapter(getApplicationContext(), true);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return syncAdapter.getSyncAdapterBinder();
    }
}
