/*
 * Declares domain operations to read a SettingsModel and to save one, each returning a Single of
 * DataResult.
 */
package de.raltebex.glitzerpuppiapp.domain.settings

import de.raltebex.glitzerpuppiapp.data.common.DataResult
import de.raltebex.glitzerpuppiapp.data.settings.model.SettingsModel
import io.reactivex.Single
import okhttp3.ResponseBody

interface SettingsUseCase {
    fun getSettings(): Single<DataResult<SettingsModel>>
    fun updateSettings(settingsModel: SettingsModel): Single<DataResult<ResponseBody>>
}
