/*
 * Registers a subcomponent factory in Dagger's map of Android injector factories, keyed by the
 * FirebaseService class. A dagger.android injector can then look up that class and inject the
 * service's members. The subcomponent declares no modules of its own, so its bindings come from
 * the parent component.
 */
package de.raltebex.glitzerpuppiapp.presentation.newsLetter;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.raltebex.glitzerpuppiapp.presentation.notification.FirebaseService;

@Module(
    subcomponents = NewsLetterModule_InjectFirebaseService.FirebaseServiceSubcomponent.class
)
public abstract class NewsLetterModule_InjectFirebaseService {
  private NewsLetterModule_InjectFirebaseService() {
  }

  @Binds
  @IntoMap
  @ClassKey(FirebaseService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FirebaseServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface FirebaseServiceSubcomponent extends AndroidInjector<FirebaseService> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FirebaseService> {
    }
  }
}
