/*
 * Declares the domain operations for newsletters: fetching a device's newsletter list and sending
 * an FCM token, each returned as a Single of DataResult.
 */
package de.raltebex.glitzerpuppiapp.domain.newsletter

import de.raltebex.glitzerpuppiapp.data.common.DataResult
import de.raltebex.glitzerpuppiapp.data.newsLetter.model.FCMPostRequest
import de.raltebex.glitzerpuppiapp.data.newsLetter.model.NewsLetterResponse
import io.reactivex.Single
import okhttp3.ResponseBody

interface NewsLetterUseCase {
    fun getNewsLetter(deviceId: String) : Single<DataResult<List<NewsLetterResponse>>>
    fun postFcmToken(fcmPostRequest: FCMPostRequest): Single<DataResult<ResponseBody>>
}
