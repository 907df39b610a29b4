/*
 * Implements the newsletter use case by handing each call straight to the injected
 * NewsLetterRepository, with no mapping, caching or threading added here. Results, errors and
 * subscription timing therefore come from the repository's Single as is.
 */
package de.raltebex.glitzerpuppiapp.domain.newsletter

import de.raltebex.glitzerpuppiapp.data.common.DataResult
import de.raltebex.glitzerpuppiapp.data.newsLetter.model.FCMPostRequest
import de.raltebex.glitzerpuppiapp.data.newsLetter.model.NewsLetterResponse
import de.raltebex.glitzerpuppiapp.data.newsLetter.repository.NewsLetterRepository
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody

class NewsLetterUseCaseImpl @Inject constructor(private val repository: NewsLetterRepository) :
    NewsLetterUseCase {
    override fun getNewsLetter(deviceId: String): Single<DataResult<List<NewsLetterResponse>>> {
        return repository.getNews(deviceId)
    }

    override fun postFcmToken(fcmPostRequest: FCMPostRequest): Single<DataResult<ResponseBody>> {
        return repository.postFcmToken(fcmPostRequest)
    }
}
