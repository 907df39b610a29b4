/*
 * Supplies the OkHttpClient: get asks the interceptor provider for the header interceptor and
 * passes it to the module, which adds it to the client.
 */
package de.raltebex.glitzerpuppiapp.app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Interceptor> interceptorProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module,
      Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get builds a fresh client after a fresh interceptor lookup. Keeping a single client
    // relies on the @Singleton scope the module declares.
    return providesOkHttpClient(module, interceptorProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module,
      Provider<Interceptor> interceptorProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(module, interceptorProvider);
  }

  public static OkHttpClient providesOkHttpClient(NetworkModule instance, Interceptor interceptor) {
    return Preconditions.checkNotNull(instance.providesOkHttpClient(interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
