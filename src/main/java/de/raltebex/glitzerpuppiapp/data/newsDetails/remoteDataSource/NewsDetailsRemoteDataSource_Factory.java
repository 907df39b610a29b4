/*
 * Supplies NewsDetailsRemoteDataSource: get takes a NewsDetailsService from its provider and
 * passes it to the constructor, creating a new data source on every call.
 */
package de.raltebex.glitzerpuppiapp.data.newsDetails.remoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailsRemoteDataSource_Factory implements Factory<NewsDetailsRemoteDataSource> {
  private final Provider<NewsDetailsService> serviceProvider;

  public NewsDetailsRemoteDataSource_Factory(Provider<NewsDetailsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NewsDetailsRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static NewsDetailsRemoteDataSource_Factory create(Provider<NewsDetailsService> serviceProvider) {
    return new NewsDetailsRemoteDataSource_Factory(serviceProvider);
  }

  /**
   * Lets callers that already hold a service build the data source without a provider.
   */
  public static NewsDetailsRemoteDataSource newInstance(NewsDetailsService service) {
    return new NewsDetailsRemoteDataSource(service);
  }
}
