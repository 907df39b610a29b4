/*
 * Registers a Dagger subcomponent that injects NewsDetailsFragment, binding its factory into a map
 * keyed by the fragment's class so dagger.android can find the injector from the fragment's
 * runtime class.
 */
package de.raltebex.glitzerpuppiapp.presentation.newsDetails;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NewsDetailsModule_InjectNewsDetailsFragment.NewsDetailsFragmentSubcomponent.class)
public abstract class NewsDetailsModule_InjectNewsDetailsFragment {
  /**
   * The private constructor means this class only holds bindings and is never instantiated.
   */
  private NewsDetailsModule_InjectNewsDetailsFragment() {
  }

  @Binds
  @ClassKey(NewsDetailsFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewsDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NewsDetailsFragmentSubcomponent extends AndroidInjector<NewsDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewsDetailsFragment> {
    }
  }
}
