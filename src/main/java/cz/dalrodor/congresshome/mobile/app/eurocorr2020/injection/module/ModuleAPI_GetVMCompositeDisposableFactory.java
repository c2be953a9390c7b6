/*
 * Hands out whatever CompositeDisposable the module's getVMCompositeDisposable returns, one call
 * per get(), and throws a NullPointerException if that result is null.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ModuleAPI_GetVMCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final ModuleAPI module;

  public ModuleAPI_GetVMCompositeDisposableFactory(ModuleAPI module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return Preconditions.checkNotNull(
        module.getVMCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only the module is needed, because the providing method takes no dependencies.
   */
  public static Factory<CompositeDisposable> create(ModuleAPI module) {
    return new ModuleAPI_GetVMCompositeDisposableFactory(module);
  }
}
