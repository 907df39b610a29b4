/*
 * Supplies a NewsLetterRvAdapter for injection into NewsLetterFragment by calling
 * NewsLetterViewModule.providesNewsLetterRvAdapter, which takes no dependencies. Each get asks the
 * module again, so a new adapter is produced per call unless the module itself reuses one.
 */
package de.raltebex.glitzerpuppiapp.presentation.newsLetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsLetterViewModule_ProvidesNewsLetterRvAdapterFactory implements Factory<NewsLetterRvAdapter> {
  private final NewsLetterViewModule module;

  public NewsLetterViewModule_ProvidesNewsLetterRvAdapterFactory(NewsLetterViewModule module) {
    this.module = module;
  }

  @Override
  public NewsLetterRvAdapter get() {
    return providesNewsLetterRvAdapter(module);
  }

  public static NewsLetterViewModule_ProvidesNewsLetterRvAdapterFactory create(
      NewsLetterViewModule module) {
    return new NewsLetterViewModule_ProvidesNewsLetterRvAdapterFactory(module);
  }

  public static NewsLetterRvAdapter providesNewsLetterRvAdapter(NewsLetterViewModule instance) {
    // A null adapter from the module throws NullPointerException here rather than reaching the
    // fragment.
    return Preconditions.checkNotNull(instance.providesNewsLetterRvAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
