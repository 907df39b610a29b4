/*
 * Dagger module for the newsletter screen that pulls in its view-model and API modules, registers
 * NewsLetterViewModel in the view-model map under its class key, and generates injectors for
 * NewsLetterFragment, HomeFragment and FirebaseService.
 */
package de.raltebex.glitzerpuppiapp.presentation.newsLetter

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import de.raltebex.glitzerpuppiapp.app.injection.ViewModelKey
import de.raltebex.glitzerpuppiapp.presentation.home.HomeFragment
import de.raltebex.glitzerpuppiapp.presentation.notification.FirebaseService

@Module(includes = [NewsLetterViewModelModule::class, NewsLetterApiModule::class])
abstract class NewsLetterModule {

    @Binds
    @IntoMap
    @ViewModelKey(NewsLetterViewModel::class)
    abstract fun bindsNewsLetterViewModel(vm: NewsLetterViewModel): ViewModel

    /**
     * Only the fragment injector gets an extra module; the two below install none.
     */
    @ContributesAndroidInjector(modules = [NewsLetterViewModule::class])
    abstract fun injectNewsLetterFragment() : NewsLetterFragment

    @ContributesAndroidInjector(modules = [])
    abstract fun injectHomeFragment(): HomeFragment

    @ContributesAndroidInjector(modules = [])
    abstract fun injectFirebaseService(): FirebaseService
}
