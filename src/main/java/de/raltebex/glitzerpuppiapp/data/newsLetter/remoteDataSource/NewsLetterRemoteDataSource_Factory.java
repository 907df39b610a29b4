/*
 * Supplies NewsLetterRemoteDataSource: get takes a NewsLetterService from its provider and passes
 * it to the constructor, creating a new data source on every call.
 */
package de.raltebex.glitzerpuppiapp.data.newsLetter.remoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsLetterRemoteDataSource_Factory implements Factory<NewsLetterRemoteDataSource> {
  private final Provider<NewsLetterService> serviceProvider;

  public NewsLetterRemoteDataSource_Factory(Provider<NewsLetterService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NewsLetterRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static NewsLetterRemoteDataSource_Factory create(Provider<NewsLetterService> serviceProvider) {
    return new NewsLetterRemoteDataSource_Factory(serviceProvider);
  }

  /**
   * Lets callers that already hold a service build the data source without a provider.
   */
  public static NewsLetterRemoteDataSource newInstance(NewsLetterService service) {
    return new NewsLetterRemoteDataSource(service);
  }
}
