/*
 * Declares the application's dependency graph from six modules and how it is assembled. The
 * builder takes the Application instance and the two module objects. The resulting component then
 * injects AndroidApplication.
 */
package de.raltebex.glitzerpuppiapp.app.injection

import android.app.Application

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import de.raltebex.glitzerpuppiapp.app.application.AndroidApplication
import de.raltebex.glitzerpuppiapp.presentation.newsDetails.NewsDetailsModule
import de.raltebex.glitzerpuppiapp.presentation.newsLetter.NewsLetterModule
import de.raltebex.glitzerpuppiapp.presentation.settings.SettingsModule

import javax.inject.Singleton

/**
 * The application's component: network, prefs and the three features. DaggerAppComponent is its
 * generated implementation.
 */
@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        NetworkModule::class,
        NewsLetterModule::class,
        NewsDetailsModule::class,
        SettingsModule::class
    ]
)
interface AppComponent {
    fun inject(androidApplication: AndroidApplication)

    @Component.Builder
    interface Builder {
        // Puts the passed Application into the graph as is, so modules can request it without
        // providing it.
        @BindsInstance
        fun application(application: Application): Builder

        fun appModule(appModule: AppModule): Builder

        fun networkModule(networkModule: NetworkModule): Builder

        // Builds and returns the component. The caller must still call inject(AndroidApplication)
        // on the result.
        fun inject(): AppComponent
    }
}
