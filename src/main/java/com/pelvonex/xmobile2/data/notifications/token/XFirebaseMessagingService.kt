package com.pelvonex.xmobile2.data.notifications.token

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.notification.domain.model.NotificationKeys
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.common.app.NotificationsConfigurator
import com.pelvonex.xmobile2.domain.usecase.notifications.token.IPushTokenUseCase
import com.pelvonex.xmobile2.ui.root.SingleRootActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Firebase Cloud Messaging's entry into the app: a new token is registered with the notification
 * backend, and a message that reaches the app while it runs is shown in the notifications channel.
 * Tapping it opens SingleRootActivity with the message's data as extras, which
 * SingleRootIntentViewModel reads under NotificationKeys.Push, as for a push shown by the system.
 */
@AndroidEntryPoint
class XFirebaseMessagingService : Hilt_XFirebaseMessagingService() {

    @Inject
    lateinit var pushTokenUseCase: IPushTokenUseCase

    @Inject
    lateinit var schedulersFacade: ISchedulersFacade

    @Inject
    lateinit var logger: ILogger

    private val disposables = CompositeDisposable()

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The use case reads the token from Firebase itself and sends it for the logged-in accounts.
        disposables.add(
            pushTokenUseCase.registerPushToken()
                .subscribeOn(schedulersFacade.getIoScheduler())
                .subscribe({}, logger::logWarningException)
        )
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val body = message.notification?.body
            ?: message.data[NotificationKeys.Push.keys.shortContent]
            ?: return
        val title = message.notification?.title ?: applicationInfo.loadLabel(packageManager).toString()

        val intent = Intent(this, SingleRootActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            message.data.forEach { (key, value) -> putExtra(key, value) }
        }
        val notificationId = (message.messageId ?: "${System.currentTimeMillis()}").hashCode()
        val pendingIntent = PendingIntent.getActivity(
            this,
            notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(this, getString(R.string.d))
            .setSmallIcon(com.pelvonex.designsystem.profit.R.drawable.ic_notification_fill)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setLights(NotificationsConfigurator.getLightColor(this), LIGHT_ON_MS, LIGHT_OFF_MS)
            .setVibrate(NotificationsConfigurator.getVibrationPattern())
            .setSound(NotificationsConfigurator.getNotificationSoundUri())
            .build()

        val notificationManager = NotificationManagerCompat.from(this)
        if (notificationManager.areNotificationsEnabled()) {
            try {
                notificationManager.notify(notificationId, notification)
            } catch (e: SecurityException) {
                // The notifications permission was withdrawn between the check and the call.
                logger.logWarningException(e)
            }
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    private companion object {
        const val LIGHT_ON_MS = 500
        const val LIGHT_OFF_MS = 2000
    }
}
