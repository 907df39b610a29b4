/*
 * Adapts the providesNewsDetailsApi method of NewsDetailsApiModule into a Dagger Factory for
 * NewsDetailsService. get() takes a Retrofit from the provider and delegates to the module method
 * through the static helper, which rejects a null result.
 */
package de.raltebex.glitzerpuppiapp.presentation.newsDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.raltebex.glitzerpuppiapp.data.newsDetails.remoteDataSource.NewsDetailsService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NewsDetailsApiModule_ProvidesNewsDetailsApiFactory implements Factory<NewsDetailsService> {
  private final NewsDetailsApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NewsDetailsApiModule_ProvidesNewsDetailsApiFactory(NewsDetailsApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsDetailsService get() {
    return providesNewsDetailsApi(module, retrofitProvider.get());
  }

  public static NewsDetailsApiModule_ProvidesNewsDetailsApiFactory create(
      NewsDetailsApiModule module, Provider<Retrofit> retrofitProvider) {
    return new NewsDetailsApiModule_ProvidesNewsDetailsApiFactory(module, retrofitProvider);
  }

  public static NewsDetailsService providesNewsDetailsApi(NewsDetailsApiModule instance,
      Retrofit retrofit) {
    // A null from the module throws a NullPointerException with this message, because the method
    // is not marked @Nullable. Without this check, the null would pass unnoticed into every
    // dependent.
    return Preconditions.checkNotNull(instance.providesNewsDetailsApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
