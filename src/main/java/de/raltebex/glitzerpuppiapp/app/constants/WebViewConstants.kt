package de.raltebex.glitzerpuppiapp.app.constants

/**
 * How a newsletter body is handed to a WebView.
 */
object WebViewConstants {
    const val mimeType = "text/html"
    const val encoding = "UTF-8"

    /**
     * Wraps the body HTML into a page that fits the screen width, images included.
     */
    fun transformWebViewHtml(body: String?): String =
        "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                "<style>body{margin:8px;word-wrap:break-word}img{max-width:100%;height:auto}</style>" +
                "</head><body>" + (body ?: "") + "</body></html>"
}
