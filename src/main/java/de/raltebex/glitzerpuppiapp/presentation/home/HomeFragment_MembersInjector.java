/*
 * Fills the factory and prefs fields of a HomeFragment that already exists, because Android
 * creates fragments itself and constructor injection is not possible. injectMembers fetches one
 * value from each provider and writes it through the static setters, factory first, then prefs.
 */
package de.raltebex.glitzerpuppiapp.presentation.home;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public HomeFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.factoryProvider = factoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new HomeFragment_MembersInjector(factoryProvider, prefsProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Both fields are overwritten on every call, and the direct assignments below compile only
    // because the fields are not private and live in this package.
    injectFactory(instance, factoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectFactory(HomeFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectPrefs(HomeFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
