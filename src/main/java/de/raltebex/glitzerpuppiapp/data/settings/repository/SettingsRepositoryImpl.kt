/*
 * Turns the remote settings calls into DataResult values tagged with DataSource.Network, so a
 * failed request reaches subscribers as an Error item instead of an error signal.
 */
package de.raltebex.glitzerpuppiapp.data.settings.repository

import de.raltebex.glitzerpuppiapp.data.common.DataResult
import de.raltebex.glitzerpuppiapp.data.common.DataSource
import de.raltebex.glitzerpuppiapp.data.settings.model.SettingsModel
import de.raltebex.glitzerpuppiapp.data.settings.remoteDataSource.SettingsRemoteDataSource

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.ResponseBody

class SettingsRepositoryImpl @Inject constructor(
    private val remoteDataSource: SettingsRemoteDataSource
) : SettingsRepository {

    override fun getSettings(): Single<DataResult<SettingsModel>> =
        remoteDataSource.getSettings()
            .map<DataResult<SettingsModel>> { DataResult.Success(DataSource.Network, it) }
            .onErrorReturn { DataResult.Error(DataSource.Network, it) }

    /**
     * Sends through updateSettings, and the raw ResponseBody is kept unparsed inside Success.
     */
    override fun postSettings(settingsModel: SettingsModel): Single<DataResult<ResponseBody>> =
        remoteDataSource.updateSettings(settingsModel)
            .map<DataResult<ResponseBody>> { DataResult.Success(DataSource.Network, it) }
            .onErrorReturn { DataResult.Error(DataSource.Network, it) }
}
