/*
 * Supplies SettingsRemoteDataSource: get takes a SettingsService from its provider and passes it
 * to the constructor, creating a new data source on every call.
 */
package de.raltebex.glitzerpuppiapp.data.settings.remoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRemoteDataSource_Factory implements Factory<SettingsRemoteDataSource> {
  private final Provider<SettingsService> serviceProvider;

  public SettingsRemoteDataSource_Factory(Provider<SettingsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SettingsRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static SettingsRemoteDataSource_Factory create(Provider<SettingsService> serviceProvider) {
    return new SettingsRemoteDataSource_Factory(serviceProvider);
  }

  /**
   * Lets callers that already hold a service build the data source without a provider.
   */
  public static SettingsRemoteDataSource newInstance(SettingsService service) {
    return new SettingsRemoteDataSource(service);
  }
}
