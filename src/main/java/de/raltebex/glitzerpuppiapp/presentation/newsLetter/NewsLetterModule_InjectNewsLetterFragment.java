/*
 * Maps NewsLetterFragment.class to a subcomponent factory in Dagger's Android injector map, so the
 * fragment's injector can be found by its class.
 */
package de.raltebex.glitzerpuppiapp.presentation.newsLetter;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = NewsLetterModule_InjectNewsLetterFragment.NewsLetterFragmentSubcomponent.class
)
public abstract class NewsLetterModule_InjectNewsLetterFragment {
  private NewsLetterModule_InjectNewsLetterFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(NewsLetterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewsLetterFragmentSubcomponent.Factory builder);

  /**
   * NewsLetterViewModule supplies bindings seen only inside this fragment's injector, such as the
   * NewsLetterRvAdapter that NewsLetterFragment_MembersInjector assigns.
   */
  @Subcomponent(
      modules = NewsLetterViewModule.class
  )
  public interface NewsLetterFragmentSubcomponent extends AndroidInjector<NewsLetterFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewsLetterFragment> {
    }
  }
}
