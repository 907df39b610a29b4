/*
 * Adds a subcomponent factory for HomeFragment to Dagger's multibound map of Android injector
 * factories, keyed by HomeFragment.class, so an injector for the fragment can be looked up by its
 * class. The subcomponent lists no modules, so the fragment's dependencies must come from the
 * parent component.
 */
package de.raltebex.glitzerpuppiapp.presentation.newsLetter;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.raltebex.glitzerpuppiapp.presentation.home.HomeFragment;

@Module(
    subcomponents = NewsLetterModule_InjectHomeFragment.HomeFragmentSubcomponent.class
)
public abstract class NewsLetterModule_InjectHomeFragment {
  private NewsLetterModule_InjectHomeFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HomeFragment> {
    }
  }
}
