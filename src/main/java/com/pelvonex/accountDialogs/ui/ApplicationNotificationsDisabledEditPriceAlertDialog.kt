/*
 * Builds a dialog that cannot be cancelled, with title, message and button texts fetched from an
 * injected string formatter. The positive button reports to analytics and then starts the intent
 * from notificationSettingsIntent. The negative button reports its click to analytics. Hilt does
 * not create instances of this class, so createDialog must inject the formatter through a
 * singleton entry point before it reads any string.
 */
package com.pelvonex.accountDialogs.ui

import android.app.Activity
import android.app.Application
import android.app.Dialog
import com.pelvonex.dialogs.builder.DialogBasicData
import com.pelvonex.dialogs.builder.DialogBuilder
import com.pelvonex.dialogs.builder.NegativeButtonData
import com.pelvonex.dialogs.builder.PositiveButtonData
import com.pelvonex.dialogs.legacy.PushNotificationDialogType
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.notification.IApplicationNotificationsDisabledAnalytics
import com.pelvonex.utils.android.extensions.notificationSettingsIntent
import com.pelvonex.utils.store.Store
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

class ApplicationNotificationsDisabledEditPriceAlertDialog(
    val analytics: IApplicationNotificationsDisabledAnalytics,
) : PushNotificationDialogType {
    /**
     * Filled by inject(). Reading it before createDialog has run throws
     * UninitializedPropertyAccessException, because it is lateinit.
     */
    @Inject
    public lateinit var stringFormatter: IStringFormatter

    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface ApplicationNotificationsDisabledEditPriceAlertComponent {
        public fun inject(classToInject: ApplicationNotificationsDisabledEditPriceAlertDialog)
    }

    // Fields are injected through the entry point, as this class is not created by Hilt.
    private fun inject(application: Application) {
        EntryPoints.get(
            application,
            ApplicationNotificationsDisabledEditPriceAlertComponent::class.java
        ).inject(this)
    }

    override fun createDialog(activity: Activity, navigationEventBus: Store<Any>): Dialog {
        // This runs again on every createDialog call, so the formatter is injected anew each time.
        // It has to come before the getString calls below.
        inject(activity.application)

        // The intent is resolved once, before the dialog is built. The positive lambda captures it
        // together with this activity.
        val intent = activity.notificationSettingsIntent()
        return DialogBuilder(
            DialogBasicData(
                activity = activity,
                title = stringFormatter.getString(com.pelvonex.localizations.R.string.notifications_disabled_price_alert_title),
                message = stringFormatter.getString(com.pelvonex.localizations.R.string.notifications_disabled_price_alert_message),
                cancelable = false,
            )
        )
            .setPositiveButton(
                positiveButtonData = PositiveButtonData(
                    topText = stringFormatter.getString(com.pelvonex.localizations.R.string.notifications_disabled_price_alert_positive),
                    action = {
                        analytics.onPositiveClick()
                        activity.startActivity(intent)
                    },
                )
            )
            .setNegativeButton(
                negativeButtonData = NegativeButtonData(
                    text = stringFormatter.getString(com.pelvonex.localizations.R.string.dialog_dismiss),
                    action = analytics::onNegativeClick,
                )
            )
            .build()
    }
}
