/*
 * Dagger module that binds ISynchronizer to a SynchronizerImpl built around the injected
 * APICommunicator; Dagger resolves that communicator from another binding.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.synchronization.ISynchronizer;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.synchronization.SynchronizerImpl;

import dagger.Provides;

/**
 * Helper class. See more in {@link dagger.Module}.
 *
 */
@dagger.Module
public class ModuleSync {

    private static final String TAG = ModuleSync.class.getSimpleName();

    private Context context;

    // ******************************
    // ***** Initialization *********
    // ******************************

    public ModuleSync(Context aContext){
        context = aContext;
    }

    // ******************************
    // ***** Public methods *********
    // ******************************

    @Provides
    public ISynchronizer synchronizer(APICommunicator apiCommunicator){
        // Nothing here stores the result and the method has no scope annotation, so each call
        // constructs a new SynchronizerImpl.
        return new SynchronizerImpl(apiCommunicator);
    }

}
