package de.raltebex.glitzerpuppiapp.presentation.newsLetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the NewsLetterRvAdapter that NewsLetterFragment receives in its adapter field. The
 * module method takes no inputs.
 */
public final class NewsLetterViewModule_ProvidesNewsLetterUseCaseFactory implements Factory<NewsLetterRvAdapter> {
  private final NewsLetterViewModule module;

  public NewsLetterViewModule_ProvidesNewsLetterUseCaseFactory(NewsLetterViewModule module) {
    this.module = module;
  }

  @Override
  public NewsLetterRvAdapter get() {
    return providesNewsLetterUseCase(module);
  }

  public static NewsLetterViewModule_ProvidesNewsLetterUseCaseFactory create(
      NewsLetterViewModule module) {
    return new NewsLetterViewModule_ProvidesNewsLetterUseCaseFactory(module);
  }

  public static NewsLetterRvAdapter providesNewsLetterUseCase(NewsLetterViewModule instance) {
    // A null adapter from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.providesNewsLetterUseCase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
