/*
 * Builds a NewsLetterRepository for Dagger from a NewsLetterRemoteDataSource; the use case factory
 * then consumes that repository. get resolves the data source from its provider and passes it,
 * with the module instance, to the static helper. That helper calls
 * NewsLetterViewModelModule.providesNewsLetterRepository and enforces a non-null result.
 */
package de.raltebex.glitzerpuppiapp.presentation.newsLetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.raltebex.glitzerpuppiapp.data.newsLetter.remoteDataSource.NewsLetterRemoteDataSource;
import de.raltebex.glitzerpuppiapp.data.newsLetter.repository.NewsLetterRepository;

import javax.inject.Provider;

public final class NewsLetterViewModelModule_ProvidesNewsLetterRepositoryFactory implements Factory<NewsLetterRepository> {
  private final NewsLetterViewModelModule module;

  private final Provider<NewsLetterRemoteDataSource> remoteDataSourceProvider;

  public NewsLetterViewModelModule_ProvidesNewsLetterRepositoryFactory(
      NewsLetterViewModelModule module,
      Provider<NewsLetterRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public NewsLetterRepository get() {
    // A data source is requested on each get, so whether the repository is shared depends on how
    // the component scopes or caches this factory and its provider.
    return providesNewsLetterRepository(module, remoteDataSourceProvider.get());
  }

  public static NewsLetterViewModelModule_ProvidesNewsLetterRepositoryFactory create(
      NewsLetterViewModelModule module,
      Provider<NewsLetterRemoteDataSource> remoteDataSourceProvider) {
    return new NewsLetterViewModelModule_ProvidesNewsLetterRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static NewsLetterRepository providesNewsLetterRepository(
      NewsLetterViewModelModule instance, NewsLetterRemoteDataSource remoteDataSource) {
    // The module method is not marked @Nullable, so a null here throws NullPointerException at
    // provision time instead of surfacing later in the use case.
    return Preconditions.checkNotNull(instance.providesNewsLetterRepository(remoteDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
