/*
 * Supplies NewsLetterUseCaseImpl objects to Dagger: get() pulls a NewsLetterRepository from the
 * stored provider and hands it to newInstance, which calls the constructor, so every get() call
 * yields a new use case.
 */
package de.raltebex.glitzerpuppiapp.domain.newsletter;

import dagger.internal.Factory;

import de.raltebex.glitzerpuppiapp.data.newsLetter.repository.NewsLetterRepository;

import javax.inject.Provider;

public final class NewsLetterUseCaseImpl_Factory implements Factory<NewsLetterUseCaseImpl> {
  private final Provider<NewsLetterRepository> repositoryProvider;

  public NewsLetterUseCaseImpl_Factory(Provider<NewsLetterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsLetterUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static NewsLetterUseCaseImpl_Factory create(
      Provider<NewsLetterRepository> repositoryProvider) {
    return new NewsLetterUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the use case without any provider.
   */
  public static NewsLetterUseCaseImpl newInstance(NewsLetterRepository repository) {
    return new NewsLetterUseCaseImpl(repository);
  }
}
