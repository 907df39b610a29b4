/*
 * Implements the repository by calling NewsDetailsRemoteDataSource and turning each outcome into a
 * DataResult tagged DataSource.Network: an emitted value becomes Success, and any error becomes
 * Error.
 */
package de.raltebex.glitzerpuppiapp.data.newsDetails.repository

import de.raltebex.glitzerpuppiapp.data.common.DataResult
import de.raltebex.glitzerpuppiapp.data.common.DataSource
import de.raltebex.glitzerpuppiapp.data.newsDetails.model.NewsDetailsClickedButtonRequest
import de.raltebex.glitzerpuppiapp.data.newsDetails.model.NewsDetailsLinkSharedReqeust
import de.raltebex.glitzerpuppiapp.data.newsDetails.model.NewsDetailsResponse
import de.raltebex.glitzerpuppiapp.data.newsDetails.remoteDataSource.NewsDetailsRemoteDataSource
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody

class NewsDetailsRepositoryImpl @Inject constructor(
    private val remoteDataSource: NewsDetailsRemoteDataSource
) : NewsDetailsRepository {

    override fun getNewsDetails(id: Int): Single<DataResult<NewsDetailsResponse>> =
        remoteDataSource.getNewsDetails(id)
            .map<DataResult<NewsDetailsResponse>> { DataResult.Success(DataSource.Network, it) }
            .onErrorReturn { DataResult.Error(DataSource.Network, it) }

    /**
     * Wraps the result the same way as above. The success value is the server's reply, parsed as
     * the request type.
     */
    override fun postClickedNews(request: NewsDetailsClickedButtonRequest):
            Single<DataResult<NewsDetailsClickedButtonRequest>> =
        remoteDataSource.postNewsClicks(request)
            .map<DataResult<NewsDetailsClickedButtonRequest>> { DataResult.Success(DataSource.Network, it) }
            .onErrorReturn { DataResult.Error(DataSource.Network, it) }

    override fun postLinkShared(id: Int, shareDetails: NewsDetailsLinkSharedReqeust):
            Single<DataResult<ResponseBody>> =
        remoteDataSource.postLinkShared(id, shareDetails)
            .map<DataResult<ResponseBody>> { DataResult.Success(DataSource.Network, it) }
            .onErrorReturn { DataResult.Error(DataSource.Network, it) }
}
