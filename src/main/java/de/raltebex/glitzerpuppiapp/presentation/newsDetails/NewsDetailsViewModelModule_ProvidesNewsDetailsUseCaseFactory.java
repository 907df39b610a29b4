/*
 * Turns NewsDetailsViewModelModule.providesNewsDetailsUseCase into a Dagger Factory for
 * NewsDetailsUseCase: get() fetches a repository from its provider and passes it to the module
 * method, refusing null. Its output is the type NewsDetailsViewModel_Factory takes as its use
 * case, linking the repository to the view model.
 */
package de.raltebex.glitzerpuppiapp.presentation.newsDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.raltebex.glitzerpuppiapp.data.newsDetails.repository.NewsDetailsRepository;
import de.raltebex.glitzerpuppiapp.domain.newsLetterDetails.NewsDetailsUseCase;

import javax.inject.Provider;

public final class NewsDetailsViewModelModule_ProvidesNewsDetailsUseCaseFactory implements Factory<NewsDetailsUseCase> {
  private final NewsDetailsViewModelModule module;

  private final Provider<NewsDetailsRepository> repositoryProvider;

  public NewsDetailsViewModelModule_ProvidesNewsDetailsUseCaseFactory(
      NewsDetailsViewModelModule module, Provider<NewsDetailsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsDetailsUseCase get() {
    // The repository is resolved on each get(), so any sharing comes from the provider.
    return providesNewsDetailsUseCase(module, repositoryProvider.get());
  }

  public static NewsDetailsViewModelModule_ProvidesNewsDetailsUseCaseFactory create(
      NewsDetailsViewModelModule module, Provider<NewsDetailsRepository> repositoryProvider) {
    return new NewsDetailsViewModelModule_ProvidesNewsDetailsUseCaseFactory(module, repositoryProvider);
  }

  public static NewsDetailsUseCase providesNewsDetailsUseCase(NewsDetailsViewModelModule instance,
      NewsDetailsRepository repository) {
    // A null return throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.providesNewsDetailsUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
