/*
 * Registers SettingsFragment in a map keyed by its class and maps it to the factory of a
 * subcomponent that can inject a SettingsFragment. A lookup by SettingsFragment.class therefore
 * yields a SettingsFragmentSubcomponent.Factory, whose create returns an injector for that
 * fragment.
 */
package de.raltebex.glitzerpuppiapp.presentation.settings;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is responsible for associating each {@link SettingsFragment} with a {@link
 * dagger.Subcomponent} from {@link SettingsFragmentSubcomponent}.
 */
@dagger.Module(subcomponents = SettingsModule_InjectSettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class SettingsModule_InjectSettingsFragment {
    /**
     * The private constructor stops instantiation, because the module only declares abstract
     * bindings.
     */
    private SettingsModule_InjectSettingsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SettingsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
    }
}
