/*
 * Declares the Retrofit endpoints for settings: a GET that decodes into SettingsModel and a PUT
 * that sends one to the same path.
 */
package de.raltebex.glitzerpuppiapp.data.settings.remoteDataSource

import de.raltebex.glitzerpuppiapp.data.settings.model.SettingsModel

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface SettingsService {

    @GET("settings")
    fun getSettings() : Single<SettingsModel>

    @PUT("settings")
    fun updateSettings(@Body settingsModel: SettingsModel): Single<ResponseBody>
}
