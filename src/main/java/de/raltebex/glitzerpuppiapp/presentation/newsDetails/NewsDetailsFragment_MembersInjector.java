/*
 * Sets the factory and prefs fields on a NewsDetailsFragment after it has been created, taking one
 * value from each stored provider per injectMembers call. The static inject methods let callers
 * set a single field with a value they already hold.
 */
package de.raltebex.glitzerpuppiapp.presentation.newsDetails;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailsFragment_MembersInjector implements MembersInjector<NewsDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public NewsDetailsFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.factoryProvider = factoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<NewsDetailsFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new NewsDetailsFragment_MembersInjector(factoryProvider, prefsProvider);
  }

  @Override
  public void injectMembers(NewsDetailsFragment instance) {
    // Sets factory first, then prefs. Because both are plain fields, the fragment can use them
    // only after injectMembers has returned.
    injectFactory(instance, factoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectFactory(NewsDetailsFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectPrefs(NewsDetailsFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
