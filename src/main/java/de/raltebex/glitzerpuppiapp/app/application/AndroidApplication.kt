/*
 * Creates the dependency graph when the application starts, injects this object, and exposes the
 * resulting dispatching injector through HasAndroidInjector.
 */
package de.raltebex.glitzerpuppiapp.app.application

import android.app.Application

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import de.raltebex.glitzerpuppiapp.app.injection.AppModule
import de.raltebex.glitzerpuppiapp.app.injection.DaggerAppComponent
import de.raltebex.glitzerpuppiapp.app.injection.NetworkModule

import javax.inject.Inject

/**
 * Builds the app's component and hands its injector to the fragments and the messaging service.
 */
class AndroidApplication : Application(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * The builder's inject() builds the component, and the second inject(this) fills
     * androidInjector. Both run right after super.onCreate, before any activity starts.
     */
    override fun onCreate() {
        super.onCreate()
        DaggerAppComponent.builder()
            .application(this)
            .appModule(AppModule(this))
            .networkModule(NetworkModule())
            .inject()
            .inject(this)
    }

    /**
     * Reading this before onCreate has run throws, because the lateinit field is still unset.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
