/*
 * Registers SettingsViewModel in the ViewModel map by its class, so the injected factory can build
 * it. It also sets up injection of SettingsFragment's @Inject fields and pulls in the view-model
 * and API modules.
 */
package de.raltebex.glitzerpuppiapp.presentation.settings

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import de.raltebex.glitzerpuppiapp.app.injection.ViewModelKey

@Module(includes = [SettingsViewModelModule::class, SettingsApiModule::class])
abstract class SettingsModule {

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    abstract fun bindsSettingsViewModel(settingViewModel: SettingsViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun injectSettingsFragment(): SettingsFragment
}
