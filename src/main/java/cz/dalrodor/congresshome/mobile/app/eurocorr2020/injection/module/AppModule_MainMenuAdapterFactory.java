/*
 * Supplies the main menu adapter to Dagger by taking a Context from its provider and calling
 * AppModule.mainMenuAdapter with it. No instance is held here, so each get() yields a new empty
 * adapter unless a scoping wrapper caches the result.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.MainMenuAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_MainMenuAdapterFactory implements Factory<MainMenuAdapter> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_MainMenuAdapterFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainMenuAdapter get() {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.mainMenuAdapter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainMenuAdapter> create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_MainMenuAdapterFactory(module, contextProvider);
  }
}
