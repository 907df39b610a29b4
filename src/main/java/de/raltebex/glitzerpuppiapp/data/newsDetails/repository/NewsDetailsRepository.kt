/*
 * Contract for news-detail data. Every call yields a Single of DataResult, so callers read success
 * or failure from the emitted value.
 */
package de.raltebex.glitzerpuppiapp.data.newsDetails.repository

import de.raltebex.glitzerpuppiapp.data.common.DataResult
import de.raltebex.glitzerpuppiapp.data.newsDetails.model.NewsDetailsClickedButtonRequest
import de.raltebex.glitzerpuppiapp.data.newsDetails.model.NewsDetailsLinkSharedReqeust
import de.raltebex.glitzerpuppiapp.data.newsDetails.model.NewsDetailsResponse
import io.reactivex.Single
import okhttp3.ResponseBody

interface NewsDetailsRepository {

    fun getNewsDetails(id: Int): Single<DataResult<NewsDetailsResponse>>

    fun postClickedNews(request: NewsDetailsClickedButtonRequest): Single<DataResult<NewsDetailsClickedButtonRequest>>

    /**
     * The result holds the raw response body, because no typed reply is defined for the share
     * call.
     */
    fun postLinkShared(id: Int, shareDetails: NewsDetailsLinkSharedReqeust): Single<DataResult<ResponseBody>>
}
