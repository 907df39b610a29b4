/*
 * Supplies a function that makes an Observable subscribe on an io thread and hand every emission
 * to the Android main thread.
 */
package de.raltebex.glitzerpuppiapp.data.rx

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RxObservableCallback {
    companion object {
        fun <T> getSchedulersForObservable(): (Observable<T>) -> Observable<T> = { observable: Observable<T> ->
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
