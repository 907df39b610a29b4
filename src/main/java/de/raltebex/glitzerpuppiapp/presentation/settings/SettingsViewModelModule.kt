/*
 * Provides the settings data chain as singletons: the remote data source feeds
 * SettingsRepositoryImpl, which feeds SettingsUseCaseImpl, which the view model receives. Each
 * provider exposes only the interface type, so consumers depend on SettingsRepository and
 * SettingsUseCase rather than on the implementations.
 */
package de.raltebex.glitzerpuppiapp.presentation.settings

import dagger.Module
import dagger.Provides
import de.raltebex.glitzerpuppiapp.data.settings.remoteDataSource.SettingsRemoteDataSource
import de.raltebex.glitzerpuppiapp.data.settings.repository.SettingsRepository
import de.raltebex.glitzerpuppiapp.data.settings.repository.SettingsRepositoryImpl
import de.raltebex.glitzerpuppiapp.domain.settings.SettingsUseCase
import de.raltebex.glitzerpuppiapp.domain.settings.SettingsUseCaseImpl
import javax.inject.Singleton

@Module
class SettingsViewModelModule {

    @Provides
    @Singleton
    fun providesSettingsRepository(settingsRemoteDataSource: SettingsRemoteDataSource): SettingsRepository =
        SettingsRepositoryImpl(settingsRemoteDataSource)

    @Provides
    @Singleton
    fun providesSettingsUseCase(settingsRepository: SettingsRepository): SettingsUseCase =
        SettingsUseCaseImpl(settingsRepository)
}
