/*
 * Fills the factory and adapter fields of a NewsLetterFragment from two providers. injectMembers
 * resolves each provider once per call and assigns the results through static helpers, which can
 * also set a single field on their own. The fields are assigned directly, so they must be visible
 * to this package.
 */
package de.raltebex.glitzerpuppiapp.presentation.newsLetter;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsLetterFragment_MembersInjector implements MembersInjector<NewsLetterFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<NewsLetterRvAdapter> adapterProvider;

  public NewsLetterFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<NewsLetterRvAdapter> adapterProvider) {
    this.factoryProvider = factoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NewsLetterFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<NewsLetterRvAdapter> adapterProvider) {
    return new NewsLetterFragment_MembersInjector(factoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NewsLetterFragment instance) {
    // The factory is assigned before the adapter, and each provider is queried once per injection,
    // so a fragment injected twice can receive new instances when the providers are unscoped.
    injectFactory(instance, factoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectFactory(NewsLetterFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAdapter(NewsLetterFragment instance, NewsLetterRvAdapter adapter) {
    instance.adapter = adapter;
  }
}
