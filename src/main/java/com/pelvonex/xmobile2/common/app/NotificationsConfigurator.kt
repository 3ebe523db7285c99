/*
 * Registers the app's two notification channels with the system on Android 8.0 and later, and does
 * nothing on older versions or when no NotificationManager is returned. Each channel is built from
 * localized strings by one shared builder, so both get the same importance, lock-screen
 * visibility, light colour, vibration pattern and sound. Each channel is then passed to
 * createNotificationChannel inside its own try block.
 */
package com.pelvonex.xmobile2.common.app

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.xui.extensions.resolveThemeAttr

class NotificationsConfigurator {

    companion object {
        /**
         * Android reads this as alternating off and on durations in milliseconds, starting with a
         * delay: wait 200, vibrate 200, pause 200, vibrate 200, then pause 500.
         * getVibrationPattern hands out this same array instance.
         */
        private val vibrationPattern = longArrayOf(200, 200, 200, 200, 500)

        fun createNotificationChannels(context: Context, logger: ILogger) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

                // Each channel gets its own call, so if creating the first one throws, the warning
                // is logged and the second is still attempted.
                notificationManager?.let { manager ->
                    createChannelSafely(manager, buildNotificationsChannel(context), logger)
                    createChannelSafely(manager, buildFeaturesChannel(context), logger)
                }
            }
        }

        private fun createChannelSafely(
            manager: NotificationManager,
            channel: NotificationChannel,
            logger: ILogger
        ) {
            try {
                manager.createNotificationChannel(channel)
            } catch (e: Exception) {
                logger.logWarningWithMessage(
                    e,
                    "createChannel name=${channel.name} desc=${channel.description} id=${channel.id}"
                )
            }
        }

        /**
         * The name and description fall back to fixed English text when the resource resolves to
         * an empty or whitespace-only string; for example, an empty tv string gives the name
         * "Notifications". The channel id comes from a separate resource.
         */
        private fun buildNotificationsChannel(context: Context): NotificationChannel {
            val name = context.getString(R.string.tv).ifBlank { "Notifications" }
            val description = context.getString(R.string.sv).ifBlank { "All notifications from xStation" }

            return buildChannel(
                channelId = context.getString(com.pelvonex.xmobile2.R.string.d),
                name = name,
                descriptionText = description,
                context = context
            )
        }

        private fun buildFeaturesChannel(context: Context): NotificationChannel {
            val name = context.getString(R.string.rv).ifBlank { "App features" }
            val description = context.getString(R.string.qv).ifBlank { "Get to know interesting app features" }

            return buildChannel(
                channelId = context.getString(com.pelvonex.xmobile2.R.string.c),
                name = name,
                descriptionText = description,
                context = context
            )
        }

        /**
         * For a channel id that already exists, the system keeps its importance, sound, vibration
         * and light settings. Changing them here therefore only affects installs that have not yet
         * created that channel.
         */
        private fun buildChannel(
            channelId: String,
            name: String,
            descriptionText: String,
            context: Context
        ): NotificationChannel =
            NotificationChannel(
                channelId,
                name,
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = descriptionText
                setShowBadge(false)
                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                // Qualified so the companion's helpers are used, not the channel's own getters
                lightColor = NotificationsConfigurator.getLightColor(context)
                vibrationPattern = NotificationsConfigurator.getVibrationPattern()
                setSound(
                    getNotificationSoundUri(),
                    buildAudioAttributes()
                )
            }

        /**
         * The colour is resolved from a theme attribute on the given context, so it depends on the
         * theme applied to that context.
         */
        fun getLightColor(context: Context): Int =
            context.resolveThemeAttr(com.pelvonex.designsystem.profit.R.attr.I1)

        fun getVibrationPattern(): LongArray =
            vibrationPattern

        /**
         * Tries the default notification sound, then the ringtone, then the alarm. When all three
         * are null, the channel gets a null sound and stays silent.
         */
        fun getNotificationSoundUri(): Uri? =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)

        private fun buildAudioAttributes(): AudioAttributes =
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
    }
}
