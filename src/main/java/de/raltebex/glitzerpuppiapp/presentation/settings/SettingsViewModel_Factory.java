/*
 * Creates SettingsViewModel instances from an Application and a SettingsUseCase. get resolves both
 * providers, the application first, and passes them to newInstance, which calls the constructor
 * directly. newInstance also serves callers that already hold both values. Unlike the module
 * factories, this class has no null check on the result, since a constructor cannot return null.
 */
package de.raltebex.glitzerpuppiapp.presentation.settings;

import android.app.Application;

import dagger.internal.Factory;

import de.raltebex.glitzerpuppiapp.domain.settings.SettingsUseCase;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SettingsUseCase> useCaseProvider;

  public SettingsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SettingsUseCase> useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(applicationProvider.get(), useCaseProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SettingsUseCase> useCaseProvider) {
    return new SettingsViewModel_Factory(applicationProvider, useCaseProvider);
  }

  public static SettingsViewModel newInstance(Application application, SettingsUseCase useCase) {
    return new SettingsViewModel(application, useCase);
  }
}
