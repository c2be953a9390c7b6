/*
 * Supplies the Executor from AppModule to Dagger. Each get() calls the module's getExecutor()
 * again and keeps nothing itself. A null result fails with a NullPointerException carrying the
 * message.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_GetExecutorFactory implements Factory<Executor> {
  private final AppModule module;

  public AppModule_GetExecutorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return Preconditions.checkNotNull(module.getExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Executor> create(AppModule module) {
    return new AppModule_GetExecutorFactory(module);
  }
}
