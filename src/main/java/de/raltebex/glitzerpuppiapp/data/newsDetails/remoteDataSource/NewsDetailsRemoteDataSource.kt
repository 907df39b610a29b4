/*
 * Thin network layer for news details: each method forwards to the Retrofit-backed
 * NewsDetailsService and adds threading to the returned Single, leaving values and errors
 * unchanged for the repository to wrap.
 */
package de.raltebex.glitzerpuppiapp.data.newsDetails.remoteDataSource

import de.raltebex.glitzerpuppiapp.data.newsDetails.model.NewsDetailsClickedButtonRequest
import de.raltebex.glitzerpuppiapp.data.newsDetails.model.NewsDetailsLinkSharedReqeust
import de.raltebex.glitzerpuppiapp.data.newsDetails.model.NewsDetailsResponse
import de.raltebex.glitzerpuppiapp.data.rx.RxSingleCallback
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.ResponseBody

class NewsDetailsRemoteDataSource @Inject constructor(
    private val service: NewsDetailsService
) {

    fun getNewsDetails(id: Int): Single<NewsDetailsResponse> =
        service.getNewsDetails(id)
            .compose(RxSingleCallback.getSchedulersForSingle())

    /**
     * Unlike the other two calls, the schedulers are set inline: the request runs on the io
     * scheduler, and its result or error is delivered on the Android main thread.
     */
    fun postNewsClicks(news: NewsDetailsClickedButtonRequest): Single<NewsDetailsClickedButtonRequest> =
        service.postClickedNews(news)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun postLinkShared(id: Int, shareDetails: NewsDetailsLinkSharedReqeust): Single<ResponseBody> =
        service.postLinkShared(id, shareDetails)
            .compose(RxSingleCallback.getSchedulersForSingle())
}
