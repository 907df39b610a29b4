/*
 * Request body that carries one device's FCM token for the device-token PUT call.
 */
package de.raltebex.glitzerpuppiapp.data.newsLetter.model

data class FCMPostRequest(
    val device_fcm_token: String,
)
