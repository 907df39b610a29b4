package de.raltebex.glitzerpuppiapp.app.injection

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(private val application: Application) {

    /**
     * The prefs that SplashActivity and VideoFragment write (device id, language, intro flag).
     */
    @Provides
    @Singleton
    fun provideAppPrefs(): SharedPreferences =
        application.getSharedPreferences("pinkyProjectPrefs", Context.MODE_PRIVATE)
}
