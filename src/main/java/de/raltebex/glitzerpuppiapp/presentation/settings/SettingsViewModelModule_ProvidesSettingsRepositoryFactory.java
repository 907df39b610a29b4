/*
 * Builds a SettingsRepository from a SettingsRemoteDataSource through
 * SettingsViewModelModule.providesSettingsRepository. get pulls the data source from its provider
 * each time and passes it, together with the held module, to the static method, which guards
 * against null. The module instance is supplied once at construction and shared by every get call.
 */
package de.raltebex.glitzerpuppiapp.presentation.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.raltebex.glitzerpuppiapp.data.settings.remoteDataSource.SettingsRemoteDataSource;
import de.raltebex.glitzerpuppiapp.data.settings.repository.SettingsRepository;

import javax.inject.Provider;

public final class SettingsViewModelModule_ProvidesSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final SettingsViewModelModule module;

  private final Provider<SettingsRemoteDataSource> remoteDataSourceProvider;

  public SettingsViewModelModule_ProvidesSettingsRepositoryFactory(SettingsViewModelModule module,
      Provider<SettingsRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SettingsRepository get() {
    // The data source is fetched when get runs, not at construction, so the provider is consulted
    // only when a repository is actually requested.
    return providesSettingsRepository(module, remoteDataSourceProvider.get());
  }

  public static SettingsViewModelModule_ProvidesSettingsRepositoryFactory create(
      SettingsViewModelModule module, Provider<SettingsRemoteDataSource> remoteDataSourceProvider) {
    return new SettingsViewModelModule_ProvidesSettingsRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static SettingsRepository providesSettingsRepository(SettingsViewModelModule instance,
      SettingsRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNull(instance.providesSettingsRepository(remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
