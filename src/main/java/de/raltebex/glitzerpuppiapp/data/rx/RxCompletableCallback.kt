/*
 * Wraps a Completable so its subscription work runs on an io thread and its completion or error
 * arrives on the Android main thread.
 */
package de.raltebex.glitzerpuppiapp.data.rx

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RxCompletableCallback {
    companion object {
        fun getSchedulersForCompletable(): (Completable) -> Completable = { completable: Completable ->
            completable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
