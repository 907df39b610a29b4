/*
 * Implements NewsDetailsUseCase by handing every call straight to NewsDetailsRepository with the
 * same arguments, adding no mapping, caching or scheduling of its own.
 */
package de.raltebex.glitzerpuppiapp.domain.newsLetterDetails

import de.raltebex.glitzerpuppiapp.data.common.DataResult
import de.raltebex.glitzerpuppiapp.data.newsDetails.model.NewsDetailsClickedButtonRequest
import de.raltebex.glitzerpuppiapp.data.newsDetails.model.NewsDetailsLinkSharedReqeust
import de.raltebex.glitzerpuppiapp.data.newsDetails.model.NewsDetailsResponse
import de.raltebex.glitzerpuppiapp.data.newsDetails.repository.NewsDetailsRepository

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.ResponseBody

class NewsDetailsUseCaseImpl @Inject constructor(
    private val repository: NewsDetailsRepository
) : NewsDetailsUseCase {

    /**
     * The use-case name differs from the repository method it calls; only getNewsDetails is
     * invoked, with the id unchanged.
     */
    override fun getNewsLetterDetails(newsId: Int): Single<DataResult<NewsDetailsResponse>> {
        return repository.getNewsDetails(newsId)
    }

    override fun postClickedNews(request: NewsDetailsClickedButtonRequest): Single<DataResult<NewsDetailsClickedButtonRequest>> {
        return repository.postClickedNews(request)
    }

    override fun postLinkShared(
        id: Int,
        shareDetails: NewsDetailsLinkSharedReqeust
    ): Single<DataResult<ResponseBody>> {
        // Both the id and the share details go through as given, and any Error result comes from
        // the repository.
        return repository.postLinkShared(id, shareDetails)
    }
}
