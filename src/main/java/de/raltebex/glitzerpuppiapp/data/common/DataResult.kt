/*
 * Wraps an outcome as either a result value or a throwable, each tagged with its data source.
 */
package de.raltebex.glitzerpuppiapp.data.common

sealed class DataResult<E>(val source: DataSource) {
    class Success<E>(source: DataSource, val result: E) : DataResult<E>(source)
    class Error<E>(source: DataSource, val throwable: Throwable) : DataResult<E>(source)
}
