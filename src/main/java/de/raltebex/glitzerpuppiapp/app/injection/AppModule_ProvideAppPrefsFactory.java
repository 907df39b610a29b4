/*
 * Supplies SharedPreferences to the graph by delegating to AppModule.provideAppPrefs.
 */
package de.raltebex.glitzerpuppiapp.app.injection;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppPrefsFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  public AppModule_ProvideAppPrefsFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Calls the module anew on each get; the factory keeps no instance of its own.
   */
  @Override
  public SharedPreferences get() {
    return provideAppPrefs(module);
  }

  public static AppModule_ProvideAppPrefsFactory create(AppModule module) {
    return new AppModule_ProvideAppPrefsFactory(module);
  }

  /**
   * If the module returns null, this throws with the message instead of passing null on.
   */
  public static SharedPreferences provideAppPrefs(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideAppPrefs(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
