/*
 * Supplies a SettingsUseCase by passing a SettingsRepository to
 * SettingsViewModelModule.providesSettingsUseCase. The repository provider is resolved inside get,
 * and then the static helper calls the module and throws a NullPointerException if the result is
 * null. The module is fixed at construction and reused for every call.
 */
package de.raltebex.glitzerpuppiapp.presentation.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.raltebex.glitzerpuppiapp.data.settings.repository.SettingsRepository;
import de.raltebex.glitzerpuppiapp.domain.settings.SettingsUseCase;

import javax.inject.Provider;

public final class SettingsViewModelModule_ProvidesSettingsUseCaseFactory implements Factory<SettingsUseCase> {
  private final SettingsViewModelModule module;

  private final Provider<SettingsRepository> repositoryProvider;

  public SettingsViewModelModule_ProvidesSettingsUseCaseFactory(SettingsViewModelModule module,
      Provider<SettingsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingsUseCase get() {
    return providesSettingsUseCase(module, repositoryProvider.get());
  }

  public static SettingsViewModelModule_ProvidesSettingsUseCaseFactory create(
      SettingsViewModelModule module, Provider<SettingsRepository> repositoryProvider) {
    return new SettingsViewModelModule_ProvidesSettingsUseCaseFactory(module, repositoryProvider);
  }

  public static SettingsUseCase providesSettingsUseCase(SettingsViewModelModule instance,
      SettingsRepository repository) {
    // A null from the module method fails here with the given message instead of being handed to a
    // caller.
    return Preconditions.checkNotNull(instance.providesSettingsUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
