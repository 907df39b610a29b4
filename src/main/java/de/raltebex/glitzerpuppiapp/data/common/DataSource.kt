/*
 * Lists where a result came from; Network is the only value.
 */
package de.raltebex.glitzerpuppiapp.data.common

enum class DataSource {
    Network
}
