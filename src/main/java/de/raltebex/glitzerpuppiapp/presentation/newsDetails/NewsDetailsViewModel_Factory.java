/*
 * Builds NewsDetailsViewModel objects for Dagger: get() takes an Application and a
 * NewsDetailsUseCase from their providers and passes both to newInstance, which calls the
 * constructor in that argument order.
 */
package de.raltebex.glitzerpuppiapp.presentation.newsDetails;

import android.app.Application;

import dagger.internal.Factory;

import de.raltebex.glitzerpuppiapp.domain.newsLetterDetails.NewsDetailsUseCase;

import javax.inject.Provider;

public final class NewsDetailsViewModel_Factory implements Factory<NewsDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<NewsDetailsUseCase> useCaseProvider;

  public NewsDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NewsDetailsUseCase> useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public NewsDetailsViewModel get() {
    // Each call returns a new view model. Nothing here caches one, so keeping it across calls is
    // up to the caller.
    return newInstance(applicationProvider.get(), useCaseProvider.get());
  }

  public static NewsDetailsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<NewsDetailsUseCase> useCaseProvider) {
    return new NewsDetailsViewModel_Factory(applicationProvider, useCaseProvider);
  }

  public static NewsDetailsViewModel newInstance(Application application, NewsDetailsUseCase useCase) {
    return new NewsDetailsViewModel(application, useCase);
  }
}
