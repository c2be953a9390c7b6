/*
 * Dagger component that injects a SynchronizationService. It uses bindings from ModuleSync
 * together with what CongresshomeApplicationComponent exposes, such as the API communicator.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.component;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleSync;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.service.SynchronizationService;

import dagger.Component;

@Component(dependencies = CongresshomeApplicationComponent.class, modules = ModuleSync.class)
public interface ComponentSync {
    void inject(SynchronizationService service);
}
