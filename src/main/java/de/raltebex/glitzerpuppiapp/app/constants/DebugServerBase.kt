package de.raltebex.glitzerpuppiapp.app.constants

/**
 * The backend's base URL. The debug server selection changes it before the network is built.
 */
object DebugServerBase {
    var baseUrl = "https://app.example/api/v1/"
        private set

    fun changeBaseUrl(url: String) {
        baseUrl = url
    }
}
