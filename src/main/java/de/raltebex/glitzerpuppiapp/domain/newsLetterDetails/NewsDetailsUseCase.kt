/*
 * Defines the news detail actions offered to callers: loading one item by id, reporting a button
 * click and reporting a shared link, each resolving to a DataResult.
 */
package de.raltebex.glitzerpuppiapp.domain.newsLetterDetails

import de.raltebex.glitzerpuppiapp.data.common.DataResult
import de.raltebex.glitzerpuppiapp.data.newsDetails.model.NewsDetailsClickedButtonRequest
import de.raltebex.glitzerpuppiapp.data.newsDetails.model.NewsDetailsLinkSharedReqeust
import de.raltebex.glitzerpuppiapp.data.newsDetails.model.NewsDetailsResponse

import io.reactivex.Single

import okhttp3.ResponseBody

interface NewsDetailsUseCase {

    fun getNewsLetterDetails(newsId: Int): Single<DataResult<NewsDetailsResponse>>

    /**
     * The result type matches the request type, so a Success carries a
     * NewsDetailsClickedButtonRequest.
     */
    fun postClickedNews(request: NewsDetailsClickedButtonRequest): Single<DataResult<NewsDetailsClickedButtonRequest>>

    fun postLinkShared(id: Int, shareDetails: NewsDetailsLinkSharedReqeust): Single<DataResult<ResponseBody>>
}
