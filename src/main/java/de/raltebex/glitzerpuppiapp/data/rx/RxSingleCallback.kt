/*
 * Supplies a function that makes a Single subscribe on an io thread and deliver its success or
 * error on the main thread.
 */
package de.raltebex.glitzerpuppiapp.data.rx

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RxSingleCallback {
    companion object {
        fun <T> getSchedulersForSingle(): (Single<T>) -> Single<T> = { single: Single<T> ->
            single.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
