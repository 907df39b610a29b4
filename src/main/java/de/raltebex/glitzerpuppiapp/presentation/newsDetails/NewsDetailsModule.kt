/*
 * Registers NewsDetailsViewModel in the ViewModel map under its class key, so the injected factory
 * can create it. It also includes the view-model and API modules and generates the Android
 * injector for NewsDetailsFragment.
 */
package de.raltebex.glitzerpuppiapp.presentation.newsDetails

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import de.raltebex.glitzerpuppiapp.app.injection.ViewModelKey

@Module(includes = [NewsDetailsViewModelModule::class, NewsDetailsApiModule::class])
abstract class NewsDetailsModule {
    @Binds
    @IntoMap
    @ViewModelKey(NewsDetailsViewModel::class)
    abstract fun bindsNewsDetailsViewModel(vm: NewsDetailsViewModel): ViewModel

    @ContributesAndroidInjector(modules = [])
    abstract fun injectNewsDetailsFragment(): NewsDetailsFragment
}
