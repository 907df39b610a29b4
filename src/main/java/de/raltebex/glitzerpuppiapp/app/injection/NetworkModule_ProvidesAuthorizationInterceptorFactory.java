/*
 * Supplies the header interceptor by handing the SharedPreferences from its provider to the
 * module.
 */
package de.raltebex.glitzerpuppiapp.app.injection;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvidesAuthorizationInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public NetworkModule_ProvidesAuthorizationInterceptorFactory(NetworkModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Interceptor get() {
    // The prefs object is fetched once per get and kept by the interceptor. The interceptor reads
    // "phoneId" from it on each request, so a device id saved later is still sent. While no id is
    // stored, requests go out without the Authorization header.
    return providesAuthorizationInterceptor(module, prefsProvider.get());
  }

  public static NetworkModule_ProvidesAuthorizationInterceptorFactory create(NetworkModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new NetworkModule_ProvidesAuthorizationInterceptorFactory(module, prefsProvider);
  }

  public static Interceptor providesAuthorizationInterceptor(NetworkModule instance,
      SharedPreferences prefs) {
    return Preconditions.checkNotNull(instance.providesAuthorizationInterceptor(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
