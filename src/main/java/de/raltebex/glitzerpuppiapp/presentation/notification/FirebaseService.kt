/*
 * Shows a system notification for each incoming push data message that has a body, and forwards
 * every new push token to the server. onMessageReceived reads the payload, and sendNotification
 * builds a notification that opens AppMainActivity with the news id as an extra. onNewToken posts
 * the token through the injected NewsLetterUseCase. Injection runs in onCreate, so it must happen
 * before any of these callbacks use the use case.
 */
package de.raltebex.glitzerpuppiapp.presentation.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.android.AndroidInjection

import de.raltebex.glitzerpuppiapp.R
import de.raltebex.glitzerpuppiapp.data.newsLetter.model.FCMPostRequest
import de.raltebex.glitzerpuppiapp.domain.newsletter.NewsLetterUseCase
import de.raltebex.glitzerpuppiapp.presentation.AppMainActivity

import javax.inject.Inject

import kotlin.random.Random

class FirebaseService : FirebaseMessagingService() {

    /**
     * The builder and the channel created on Oreo and later share this id. On those versions a
     * notification whose channel does not exist is not shown.
     */
    private val channelId = "f376y-Fr3XS-wEE3000"

    @Inject
    lateinit var newsLetterUseCase: NewsLetterUseCase

    companion object {
        /**
         * The news id is put into the launch intent under this key. Code reading that intent must
         * use the same key.
         */
        val ARG_NEWS_ID = "newsId"
    }

    override fun onCreate() {
        // Injection runs before super.onCreate, so newsLetterUseCase is set before any message or
        // token callback. Reading the lateinit field earlier would throw.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // Only data payloads with a "body" entry produce a notification. "news_id" and "badge" are
        // optional and passed on as nullable values.
        if (message.data["body"] != null) {
            sendNotification(
                message.data["body"]!!,
                message.data["news_id"],
                message.data["badge"]
            )
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        sendTokenToServer(token)
    }

    private fun sendNotification(
        messageBody: String,
        newsId: String?,
        badge: String?
    ) {
        val intent = Intent(this, AppMainActivity::class.java)
        intent.putExtra(ARG_NEWS_ID, newsId)

        // A badge of "3" gives 3, and a missing badge gives 0.
        val badgeNumber = badge?.toInt() ?: 0

        // If AppMainActivity is already in the task, the activities above it are cleared and it
        // receives this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // FLAG_ONE_SHOT lets this pending intent fire only once.
        val pendingIntent = PendingIntent.getActivity(
            this,
            Random.nextInt() /* Request code: each notification keeps its own news id */,
            intent,
            PendingIntent.FLAG_ONE_SHOT
        )

        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
            .setNumber(badgeNumber)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs for every notification. Creating a channel that already exists does not
            // change its importance.
            val channel = NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        // A random id is used so a new notification does not usually replace an earlier one.
        notificationManager.notify(Random.nextInt(), notificationBuilder.build())
    }

    /**
     * The token is wrapped in FCMPostRequest. subscribe() is called with no callbacks, so nothing
     * here reacts to the result.
     */
    private fun sendTokenToServer(token: String) { newsLetterUseCase.postFcmToken(FCMPostRequest(token)).subscribe() }
}
