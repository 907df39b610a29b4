/*
 * Supplies SettingsUseCaseImpl objects to Dagger by pulling a SettingsRepository from the stored
 * provider on each get() and passing it to newInstance, so a new use case comes back on every
 * call.
 */
package de.raltebex.glitzerpuppiapp.domain.settings;

import dagger.internal.Factory;

import de.raltebex.glitzerpuppiapp.data.settings.repository.SettingsRepository;

import javax.inject.Provider;

public final class SettingsUseCaseImpl_Factory implements Factory<SettingsUseCaseImpl> {
  private final Provider<SettingsRepository> repositoryProvider;

  public SettingsUseCaseImpl_Factory(Provider<SettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Does the same as the constructor: it only keeps the provider, and nothing is resolved until
   * get() runs.
   */
  public static SettingsUseCaseImpl_Factory create(
      Provider<SettingsRepository> repositoryProvider) {
    return new SettingsUseCaseImpl_Factory(repositoryProvider);
  }

  public static SettingsUseCaseImpl newInstance(SettingsRepository repository) {
    return new SettingsUseCaseImpl(repository);
  }
}
