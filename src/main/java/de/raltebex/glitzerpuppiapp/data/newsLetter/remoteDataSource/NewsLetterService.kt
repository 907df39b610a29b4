/*
 * Declares the two HTTP calls that Retrofit implements: fetching the newsletter list and sending
 * the device's FCM token as a request body with PUT.
 */
package de.raltebex.glitzerpuppiapp.data.newsLetter.remoteDataSource

import de.raltebex.glitzerpuppiapp.data.newsLetter.model.FCMPostRequest
import de.raltebex.glitzerpuppiapp.data.newsLetter.model.NewsLetterResponse

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface NewsLetterService {
    /**
     * Paths are relative, so Retrofit resolves them against the base URL of the instance that
     * creates this service.
     */
    @GET("newsletters")
    fun getNewsLetter(): Single<List<NewsLetterResponse>>

    @PUT("device_tokens")
    fun postFcmToken(@Body tokenRequest: FCMPostRequest): Single<ResponseBody>
}
