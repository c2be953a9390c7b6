/*
 * Hands out the CompositeDisposable returned by ModuleDB.getVMCompositeDisposable, making one
 * module call per get().
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ModuleDB_GetVMCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final ModuleDB module;

  public ModuleDB_GetVMCompositeDisposableFactory(ModuleDB module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.getVMCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(ModuleDB module) {
    return new ModuleDB_GetVMCompositeDisposableFactory(module);
  }
}
