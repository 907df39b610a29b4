/*
 * Wraps the Retrofit service calls for newsletters and device tokens. Each call passes the
 * service's Single through the transformer from RxSingleCallback before handing it on, so callers
 * get the stream with that transformer already applied. The repository then wraps the results in
 * DataResult.
 */
package de.raltebex.glitzerpuppiapp.data.newsLetter.remoteDataSource

import de.raltebex.glitzerpuppiapp.data.newsLetter.model.FCMPostRequest
import de.raltebex.glitzerpuppiapp.data.newsLetter.model.NewsLetterResponse
import de.raltebex.glitzerpuppiapp.data.rx.RxSingleCallback

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.ResponseBody

class NewsLetterRemoteDataSource @Inject constructor(
    private val service: NewsLetterService,
) {

    /**
     * Emits the whole newsletter list as a single value, not one entry at a time.
     */
    fun getNewsLetter(deviceId:String): Single<List<NewsLetterResponse>> {
        return service.getNewsLetter()
            .compose(RxSingleCallback.getSchedulersForSingle())
    }

    fun postFcmToken(fcmTokenRequest: FCMPostRequest): Single<ResponseBody> {
        return service.postFcmToken(fcmTokenRequest)
            .compose(RxSingleCallback.getSchedulersForSingle())
    }

}
