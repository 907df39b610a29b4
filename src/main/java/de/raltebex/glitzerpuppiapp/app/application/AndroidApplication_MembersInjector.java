/*
 * Fills the @Inject field of AndroidApplication: injectMembers asks its provider for the
 * dispatching injector and writes it into the instance.
 */
package de.raltebex.glitzerpuppiapp.app.application;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AndroidApplication_MembersInjector implements MembersInjector<AndroidApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public AndroidApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<AndroidApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new AndroidApplication_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(AndroidApplication instance) {
    // The provider is queried on every call, so injecting the same instance twice reads it twice.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Writes the field directly from an injector the caller already holds, without going through the
   * provider.
   */
  public static void injectAndroidInjector(AndroidApplication instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
