/*
 * Supplies NewsDetailsUseCaseImpl objects to Dagger: get() pulls a NewsDetailsRepository from the
 * stored provider and passes it to newInstance, which calls the constructor. Each get() call
 * therefore builds a new use case.
 */
package de.raltebex.glitzerpuppiapp.domain.newsLetterDetails;

import dagger.internal.Factory;

import de.raltebex.glitzerpuppiapp.data.newsDetails.repository.NewsDetailsRepository;

import javax.inject.Provider;

public final class NewsDetailsUseCaseImpl_Factory implements Factory<NewsDetailsUseCaseImpl> {
  private final Provider<NewsDetailsRepository> repositoryProvider;

  public NewsDetailsUseCaseImpl_Factory(Provider<NewsDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsDetailsUseCaseImpl get() {
    // The repository is fetched on each call rather than at construction, so the provider decides
    // whether several use cases share one.
    return newInstance(repositoryProvider.get());
  }

  public static NewsDetailsUseCaseImpl_Factory create(
      Provider<NewsDetailsRepository> repositoryProvider) {
    return new NewsDetailsUseCaseImpl_Factory(repositoryProvider);
  }

  public static NewsDetailsUseCaseImpl newInstance(NewsDetailsRepository repository) {
    return new NewsDetailsUseCaseImpl(repository);
  }
}
