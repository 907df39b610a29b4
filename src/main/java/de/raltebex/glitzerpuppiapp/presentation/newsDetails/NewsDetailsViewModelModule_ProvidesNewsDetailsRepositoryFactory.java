/*
 * Wraps NewsDetailsViewModelModule.providesNewsDetailsRepository as a Dagger Factory: get()
 * fetches a NewsDetailsRemoteDataSource from its provider and lets the module build the
 * NewsDetailsRepository, rejecting a null result. It sits between the data source and the use case
 * factory in this package, which takes a NewsDetailsRepository provider.
 */
package de.raltebex.glitzerpuppiapp.presentation.newsDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.raltebex.glitzerpuppiapp.data.newsDetails.remoteDataSource.NewsDetailsRemoteDataSource;
import de.raltebex.glitzerpuppiapp.data.newsDetails.repository.NewsDetailsRepository;

import javax.inject.Provider;

public final class NewsDetailsViewModelModule_ProvidesNewsDetailsRepositoryFactory implements Factory<NewsDetailsRepository> {
  /**
   * The module instance is kept, not referenced statically, because providesNewsDetailsRepository
   * is an instance method called on it.
   */
  private final NewsDetailsViewModelModule module;

  private final Provider<NewsDetailsRemoteDataSource> remoteDataSourceProvider;

  public NewsDetailsViewModelModule_ProvidesNewsDetailsRepositoryFactory(
      NewsDetailsViewModelModule module,
      Provider<NewsDetailsRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public NewsDetailsRepository get() {
    return providesNewsDetailsRepository(module, remoteDataSourceProvider.get());
  }

  public static NewsDetailsViewModelModule_ProvidesNewsDetailsRepositoryFactory create(
      NewsDetailsViewModelModule module,
      Provider<NewsDetailsRemoteDataSource> remoteDataSourceProvider) {
    return new NewsDetailsViewModelModule_ProvidesNewsDetailsRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static NewsDetailsRepository providesNewsDetailsRepository(
      NewsDetailsViewModelModule instance, NewsDetailsRemoteDataSource remoteDataSource) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesNewsDetailsRepository(remoteDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
