/*
 * Gives the rest of the data layer the two settings calls from SettingsService, each with the
 * transformer from RxSingleCallback.getSchedulersForSingle applied before a caller sees it.
 */
package de.raltebex.glitzerpuppiapp.data.settings.remoteDataSource

import de.raltebex.glitzerpuppiapp.data.rx.RxSingleCallback
import de.raltebex.glitzerpuppiapp.data.settings.model.SettingsModel

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.ResponseBody

class SettingsRemoteDataSource @Inject constructor(
    private val service: SettingsService
) {

    fun getSettings(): Single<SettingsModel> =
        service.getSettings().compose(RxSingleCallback.getSchedulersForSingle())

    /**
     * Passes the settings through unchanged.
     */
    fun updateSettings(settings: SettingsModel): Single<ResponseBody> =
        service.updateSettings(settings).compose(RxSingleCallback.getSchedulersForSingle())
}
