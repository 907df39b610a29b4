/*
 * Supplies a NewsLetterService to Dagger's object graph by taking a Retrofit instance from its
 * provider and handing it to NewsLetterApiModule.providesNewsLetterService. The get method
 * resolves that dependency on each call and then delegates to the static helper, which rejects a
 * null result.
 */
package de.raltebex.glitzerpuppiapp.presentation.newsLetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.raltebex.glitzerpuppiapp.data.newsLetter.remoteDataSource.NewsLetterService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NewsLetterApiModule_ProvidesNewsLetterServiceFactory implements Factory<NewsLetterService> {
  private final NewsLetterApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NewsLetterApiModule_ProvidesNewsLetterServiceFactory(NewsLetterApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsLetterService get() {
    // Retrofit is fetched again on every get, so whether instances are shared depends on how
    // retrofitProvider is scoped.
    return providesNewsLetterService(module, retrofitProvider.get());
  }

  public static NewsLetterApiModule_ProvidesNewsLetterServiceFactory create(NewsLetterApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NewsLetterApiModule_ProvidesNewsLetterServiceFactory(module, retrofitProvider);
  }

  public static NewsLetterService providesNewsLetterService(NewsLetterApiModule instance,
      Retrofit retrofit) {
    // A null from the module method throws NullPointerException with this message, so it never
    // reaches an injection site.
    return Preconditions.checkNotNull(instance.providesNewsLetterService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
