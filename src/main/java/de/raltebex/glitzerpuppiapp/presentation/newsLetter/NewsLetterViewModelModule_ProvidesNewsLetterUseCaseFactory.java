/*
 * Turns a NewsLetterRepository into a NewsLetterUseCase for Dagger, the step between the
 * repository factory and NewsLetterViewModel_Factory. get pulls the repository from its provider
 * and forwards it, with the module, to a static helper. That helper calls
 * NewsLetterViewModelModule.providesNewsLetterUseCase and refuses a null result.
 */
package de.raltebex.glitzerpuppiapp.presentation.newsLetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.raltebex.glitzerpuppiapp.data.newsLetter.repository.NewsLetterRepository;
import de.raltebex.glitzerpuppiapp.domain.newsletter.NewsLetterUseCase;

import javax.inject.Provider;

public final class NewsLetterViewModelModule_ProvidesNewsLetterUseCaseFactory implements Factory<NewsLetterUseCase> {
  private final NewsLetterViewModelModule module;

  private final Provider<NewsLetterRepository> repositoryProvider;

  public NewsLetterViewModelModule_ProvidesNewsLetterUseCaseFactory(
      NewsLetterViewModelModule module, Provider<NewsLetterRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsLetterUseCase get() {
    // Resolving the repository can cascade down to the remote data source, so a single get may
    // build the whole chain when nothing is cached.
    return providesNewsLetterUseCase(module, repositoryProvider.get());
  }

  public static NewsLetterViewModelModule_ProvidesNewsLetterUseCaseFactory create(
      NewsLetterViewModelModule module, Provider<NewsLetterRepository> repositoryProvider) {
    return new NewsLetterViewModelModule_ProvidesNewsLetterUseCaseFactory(module, repositoryProvider);
  }

  public static NewsLetterUseCase providesNewsLetterUseCase(NewsLetterViewModelModule instance,
      NewsLetterRepository repository) {
    // A null from the module method throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.providesNewsLetterUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
