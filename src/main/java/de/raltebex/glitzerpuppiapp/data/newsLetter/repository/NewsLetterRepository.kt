/*
 * Contract for newsletter data access. Each call reports its outcome as a DataResult inside the
 * Single, so success and failure reach callers as values rather than as raw responses or errors.
 */
package de.raltebex.glitzerpuppiapp.data.newsLetter.repository

import de.raltebex.glitzerpuppiapp.data.common.DataResult
import de.raltebex.glitzerpuppiapp.data.newsLetter.model.FCMPostRequest
import de.raltebex.glitzerpuppiapp.data.newsLetter.model.NewsLetterResponse

import io.reactivex.Single

import okhttp3.ResponseBody

interface NewsLetterRepository {
    fun getNews(deviceId:String): Single<DataResult<List<NewsLetterResponse>>>
    fun postFcmToken(fcmRequest: FCMPostRequest): Single<DataResult<ResponseBody>>
}
