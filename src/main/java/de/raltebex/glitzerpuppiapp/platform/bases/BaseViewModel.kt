/*
 * Gives view models LiveData for toast messages, a CompositeDisposable that is disposed when the
 * view model is cleared, and URL checking.
 */
package de.raltebex.glitzerpuppiapp.platform.bases

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val toastMutable = MutableLiveData<String>()
    val compositeDisposable = CompositeDisposable()

    /**
     * matches() requires the whole string to fit Patterns.WEB_URL, so text surrounding a URL makes
     * it fail.
     */
    fun isUrlValid(url: String): Boolean =
        Patterns.WEB_URL.matcher(url).matches()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        compositeDisposable.dispose()
    }
}
