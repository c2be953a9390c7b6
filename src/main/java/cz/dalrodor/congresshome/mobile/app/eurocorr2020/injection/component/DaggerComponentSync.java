/*
 * Dagger's implementation of ComponentSync. The builder requires a ModuleSync and a
 * CongresshomeApplicationComponent, and rejects null for either. initialize then wires two
 * providers: one that asks the application component for its APICommunicator, and a synchronizer
 * factory from ModuleSync that depends on it. inject gets an ISynchronizer from that factory and
 * hands it to SynchronizationService_MembersInjector.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.component;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleSync;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleSync_SynchronizerFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.service.SynchronizationService;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.service.SynchronizationService_MembersInjector;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.synchronization.ISynchronizer;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerComponentSync implements ComponentSync {
  /**
   * This provider calls the application component's getApiCommunicator on every get, not once at
   * build time.
   */
  private cz_dalrodor_congresshome_mobile_app_eurocorr2020_injection_component_CongresshomeApplicationComponent_getApiCommunicator
      getApiCommunicatorProvider;

  private Provider<ISynchronizer> synchronizerProvider;

  private DaggerComponentSync(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This provider must be created before synchronizerProvider, because the synchronizer factory
    // takes it as an argument.
    this.getApiCommunicatorProvider =
        new cz_dalrodor_congresshome_mobile_app_eurocorr2020_injection_component_CongresshomeApplicationComponent_getApiCommunicator(
            builder.congresshomeApplicationComponent);
    this.synchronizerProvider =
        ModuleSync_SynchronizerFactory.create(builder.moduleSync, getApiCommunicatorProvider);
  }

  @Override
  public void inject(SynchronizationService service) {
    injectSynchronizationService(service);
  }

  /**
   * A synchronizer is requested from the provider on every inject call. Whether it is a new
   * instance depends on the ModuleSync factory.
   */
  private SynchronizationService injectSynchronizationService(SynchronizationService instance) {
    SynchronizationService_MembersInjector.injectSynchronizer(instance, synchronizerProvider.get());
    return instance;
  }

  public static final class Builder {
    private ModuleSync moduleSync;

    private CongresshomeApplicationComponent congresshomeApplicationComponent;

    private Builder() {
    }

    /**
     * build fails with IllegalStateException if either dependency was never set. The setter
     * methods already refuse null through checkNotNull.
     */
    public ComponentSync build() {
      if (moduleSync == null) {
        throw new IllegalStateException(ModuleSync.class.getCanonicalName() + " must be set");
      }
      if (congresshomeApplicationComponent == null) {
        throw new IllegalStateException(
            CongresshomeApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerComponentSync(this);
    }

    public Builder moduleSync(ModuleSync moduleSync) {
      this.moduleSync = Preconditions.checkNotNull(moduleSync);
      return this;
    }

    public Builder congresshomeApplicationComponent(
        CongresshomeApplicationComponent congresshomeApplicationComponent) {
      this.congresshomeApplicationComponent =
          Preconditions.checkNotNull(congresshomeApplicationComponent);
      return this;
    }
  }

  private static class cz_dalrodor_congresshome_mobile_app_eurocorr2020_injection_component_CongresshomeApplicationComponent_getApiCommunicator
      implements Provider<APICommunicator> {
    private final CongresshomeApplicationComponent congresshomeApplicationComponent;

    cz_dalrodor_congresshome_mobile_app_eurocorr2020_injection_component_CongresshomeApplicationComponent_getApiCommunicator(
        CongresshomeApplicationComponent congresshomeApplicationComponent) {
      this.congresshomeApplicationComponent = congresshomeApplicationComponent;
    }

    @Override
    public APICommunicator get() {
      // A null returned by the application component becomes a NullPointerException with this
      // message. The call happens each time the synchronizer factory asks, so the failure shows up
      // at injection, not at build.
      return Preconditions.checkNotNull(
          congresshomeApplicationComponent.getApiCommunicator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
