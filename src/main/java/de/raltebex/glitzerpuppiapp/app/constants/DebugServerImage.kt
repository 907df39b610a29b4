package de.raltebex.glitzerpuppiapp.app.constants

/**
 * The base URL of the backend's images and videos, set together with DebugServerBase.
 */
object DebugServerImage {
    var imageBaseUrl = "https://app.example/api/v1/"
        private set

    fun changeImageBaseUrl(url: String) {
        imageBaseUrl = url
    }
}
