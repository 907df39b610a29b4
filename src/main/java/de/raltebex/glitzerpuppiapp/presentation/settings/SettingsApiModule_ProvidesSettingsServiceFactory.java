/*
 * Produces a SettingsService by passing a Retrofit instance to
 * SettingsApiModule.providesSettingsService. get resolves the Retrofit provider on every call and
 * delegates to the static helper, which rejects a null result. Nothing is cached here, so each get
 * call reaches the module method again.
 */
package de.raltebex.glitzerpuppiapp.presentation.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.raltebex.glitzerpuppiapp.data.settings.remoteDataSource.SettingsService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SettingsApiModule_ProvidesSettingsServiceFactory implements Factory<SettingsService> {
  private final SettingsApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SettingsApiModule_ProvidesSettingsServiceFactory(SettingsApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsService get() {
    return providesSettingsService(module, retrofitProvider.get());
  }

  public static SettingsApiModule_ProvidesSettingsServiceFactory create(SettingsApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SettingsApiModule_ProvidesSettingsServiceFactory(module, retrofitProvider);
  }

  public static SettingsService providesSettingsService(SettingsApiModule instance,
      Retrofit retrofit) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so a caller never receives a null SettingsService.
    return Preconditions.checkNotNull(instance.providesSettingsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
