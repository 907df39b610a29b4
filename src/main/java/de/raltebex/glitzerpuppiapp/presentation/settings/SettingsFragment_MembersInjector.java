/*
 * Fills the prefs and factory fields of a SettingsFragment from two providers. injectMembers
 * fetches the SharedPreferences first and the ViewModelProvider.Factory second, and hands each to
 * its own static setter. Those setters can also be called directly with ready values. Both fields
 * are assigned by direct access, so they must not be private and must be reachable from this
 * package.
 */
package de.raltebex.glitzerpuppiapp.presentation.settings;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SettingsFragment_MembersInjector(Provider<SharedPreferences> prefsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.prefsProvider = prefsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SharedPreferences> prefsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SettingsFragment_MembersInjector(prefsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Each provider's get is called once per injectMembers call, prefs before factory.
    injectPrefs(instance, prefsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectPrefs(SettingsFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectFactory(SettingsFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
