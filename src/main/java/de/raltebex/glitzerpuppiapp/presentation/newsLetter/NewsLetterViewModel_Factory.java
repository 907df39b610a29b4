/*
 * Creates NewsLetterViewModel instances from an Application, a NewsLetterUseCase and
 * SharedPreferences, each drawn from its own provider. get resolves all three on every call and
 * passes them to newInstance, so each call yields a fresh view model. newInstance can also be
 * called directly when the three values are already at hand.
 */
package de.raltebex.glitzerpuppiapp.presentation.newsLetter;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import de.raltebex.glitzerpuppiapp.domain.newsletter.NewsLetterUseCase;

import javax.inject.Provider;

public final class NewsLetterViewModel_Factory implements Factory<NewsLetterViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<NewsLetterUseCase> useCaseProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public NewsLetterViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NewsLetterUseCase> useCaseProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public NewsLetterViewModel get() {
    // Arguments are resolved in constructor order, and nothing here caches the result, so any
    // reuse across calls must be handled by the caller.
    return newInstance(applicationProvider.get(), useCaseProvider.get(), prefsProvider.get());
  }

  public static NewsLetterViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<NewsLetterUseCase> useCaseProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new NewsLetterViewModel_Factory(applicationProvider, useCaseProvider, prefsProvider);
  }

  public static NewsLetterViewModel newInstance(Application application, NewsLetterUseCase nluc,
      SharedPreferences prefs) {
    return new NewsLetterViewModel(application, nluc, prefs);
  }
}
