/*
 * Loads the newsletter list for the device id stored in the preferences under "phoneId". The view
 * state goes Loading, then Success or Error, and the unread count is published alongside a
 * success. postFcmToken sends a token through the same use case. Both subscriptions are added to
 * compositeDisposable from the base view model.
 */
package de.raltebex.glitzerpuppiapp.presentation.newsLetter

import android.app.Application
import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import de.raltebex.glitzerpuppiapp.data.common.DataResult
import de.raltebex.glitzerpuppiapp.data.newsLetter.model.FCMPostRequest
import de.raltebex.glitzerpuppiapp.data.newsLetter.model.NewsLetterResponse
import de.raltebex.glitzerpuppiapp.domain.newsletter.NewsLetterUseCase
import de.raltebex.glitzerpuppiapp.platform.bases.BaseViewModel
import de.raltebex.glitzerpuppiapp.platform.bases.BaseViewState

import javax.inject.Inject

class NewsLetterViewModel @Inject constructor(
    application: Application,
    private val useCase: NewsLetterUseCase,
    private val prefs: SharedPreferences
) : BaseViewModel(application) {

    /**
     * Starts in Loading, so the list layout always has a state to show.
     */
    val newsLetterViewState =
        MutableLiveData<BaseViewState<List<NewsLetterResponse>>>(BaseViewState.Loading())

    /**
     * The number of newsletters this device has not read yet.
     */
    val newsCounter = MutableLiveData<Int>()

    fun getNewsLetter() {
        // Resetting to Loading first means a repeated load shows progress again instead of the
        // previous list or error.
        newsLetterViewState.value = BaseViewState.Loading()
        // A missing phoneId is passed on as the empty string.
        compositeDisposable.add(useCase.getNewsLetter(prefs.getString("phoneId", "") ?: "").subscribe { it ->
            when (it) {
                is DataResult.Success -> {
                    newsLetterViewState.value = BaseViewState.Success(it.result)
                    // For example, three newsletters of which one has read set to true give a
                    // count of 2.
                    newsCounter.value = it.result.count { news -> !news.read }
                }
                is DataResult.Error -> {
                    // Falls back to toString when the throwable has no localized message, so the
                    // error text is never null.
                    newsLetterViewState.value = BaseViewState.Error(it.throwable.localizedMessage ?: it.throwable.toString())
                }
            }
        })
    }

    fun postFcmToken(token: String) {
        // The request is subscribed without callbacks, so its result is not used here.
        compositeDisposable.add(useCase.postFcmToken(FCMPostRequest(token)).subscribe())
    }
}
