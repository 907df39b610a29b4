/*
 * Dagger module that creates the SettingsService interface from the injected Retrofit instance. It
 * is scoped @Singleton, so one service is reused per component.
 */
package de.raltebex.glitzerpuppiapp.presentation.settings

import dagger.Module
import dagger.Provides

import de.raltebex.glitzerpuppiapp.data.settings.remoteDataSource.SettingsService

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class SettingsApiModule {

    @Provides
    @Singleton
    fun providesSettingsService(retrofit: Retrofit): SettingsService =
        retrofit.create(
            SettingsService::class.java
        )

}
