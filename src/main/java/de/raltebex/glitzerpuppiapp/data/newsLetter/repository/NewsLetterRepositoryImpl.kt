/*
 * Adapts the remote data source to the repository contract. Each call's value becomes a
 * DataResult.Success tagged with DataSource.Network. Any upstream error becomes a DataResult.Error
 * that carries the same source and the throwable. Because failures are turned into items,
 * subscribers receive them in onSuccess, not onError.
 */
package de.raltebex.glitzerpuppiapp.data.newsLetter.repository

import de.raltebex.glitzerpuppiapp.data.common.DataResult
import de.raltebex.glitzerpuppiapp.data.common.DataSource
import de.raltebex.glitzerpuppiapp.data.newsLetter.model.FCMPostRequest
import de.raltebex.glitzerpuppiapp.data.newsLetter.model.NewsLetterResponse
import de.raltebex.glitzerpuppiapp.data.newsLetter.remoteDataSource.NewsLetterRemoteDataSource

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.ResponseBody

class NewsLetterRepositoryImpl @Inject constructor(
    private val remoteDataSource: NewsLetterRemoteDataSource
) : NewsLetterRepository {

    override fun getNews(deviceId:String): Single<DataResult<List<NewsLetterResponse>>> {
        return remoteDataSource.getNewsLetter(deviceId)
            .map<DataResult<List<NewsLetterResponse>>> {
                DataResult.Success(
                    source = DataSource.Network,
                    result = it,
                )
            }
            .onErrorReturn { DataResult.Error(DataSource.Network, it) }
    }

    override fun postFcmToken(fcmRequest: FCMPostRequest): Single<DataResult<ResponseBody>> {
        return remoteDataSource.postFcmToken(fcmRequest)
            .map<DataResult<ResponseBody>> {
                DataResult.Success(
                    source = DataSource.Network,
                    result = it,
                )
            }
            .onErrorReturn { DataResult.Error(DataSource.Network, it) }
    }
}
