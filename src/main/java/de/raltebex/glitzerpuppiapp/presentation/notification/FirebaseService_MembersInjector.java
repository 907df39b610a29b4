/*
 * Sets the NewsLetterUseCase field of an already constructed FirebaseService, taking a fresh value
 * from the provider on each injectMembers call. The instance method only fetches from the provider
 * and delegates to the static setter, which can also be called directly with a ready value.
 */
package de.raltebex.glitzerpuppiapp.presentation.notification;

import dagger.MembersInjector;

import de.raltebex.glitzerpuppiapp.domain.newsletter.NewsLetterUseCase;

import javax.inject.Provider;

public final class FirebaseService_MembersInjector implements MembersInjector<FirebaseService> {
  private final Provider<NewsLetterUseCase> newsLetterUseCaseProvider;

  public FirebaseService_MembersInjector(Provider<NewsLetterUseCase> newsLetterUseCaseProvider) {
    this.newsLetterUseCaseProvider = newsLetterUseCaseProvider;
  }

  public static MembersInjector<FirebaseService> create(
      Provider<NewsLetterUseCase> newsLetterUseCaseProvider) {
    return new FirebaseService_MembersInjector(newsLetterUseCaseProvider);
  }

  @Override
  public void injectMembers(FirebaseService instance) {
    injectNewsLetterUseCase(instance, newsLetterUseCaseProvider.get());
  }

  public static void injectNewsLetterUseCase(FirebaseService instance,
      NewsLetterUseCase newsLetterUseCase) {
    // The field is written by direct access, so it must not be private and must be reachable from
    // this package.
    instance.newsLetterUseCase = newsLetterUseCase;
  }
}
