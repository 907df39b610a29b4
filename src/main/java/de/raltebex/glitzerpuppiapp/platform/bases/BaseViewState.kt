/*
 * Models screen states; only Success carries data and only Error carries a message, while the
 * other three are plain markers.
 */
package de.raltebex.glitzerpuppiapp.platform.bases

sealed class BaseViewState<out E> {

    class Success<out E>(val data: E) : BaseViewState<E>()

    class Loading<out E> : BaseViewState<E>()

    class LoadingStopped<out E> : BaseViewState<E>()

    class Error<out E>(val message: String) : BaseViewState<E>()

    class Retry<out E> : BaseViewState<E>()

}
