/*
 * Defines the settings contract for callers above the data layer, where each outcome arrives as a
 * DataResult rather than as a raw value.
 */
package de.raltebex.glitzerpuppiapp.data.settings.repository

import de.raltebex.glitzerpuppiapp.data.common.DataResult
import de.raltebex.glitzerpuppiapp.data.settings.model.SettingsModel

import io.reactivex.Single

import okhttp3.ResponseBody

interface SettingsRepository {

    fun getSettings(): Single<DataResult<SettingsModel>>

    fun postSettings(settingsModel: SettingsModel): Single<DataResult<ResponseBody>>
}
