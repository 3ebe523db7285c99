/*
 * Builds a dialog that offers to open the system notification settings and records which button
 * was pressed. createDialog first fills the injected fields from the application's singleton Hilt
 * component. It then builds the settings intent and wraps the analytics calls in the button
 * actions. Finally it passes localized title, message and button texts to DialogBuilder. The
 * fields are lateinit, so inject must run before any step that reads them.
 */
package com.pelvonex.notification

import android.app.Activity
import android.app.Application
import android.app.Dialog
import com.pelvonex.dialogs.builder.DialogBasicData
import com.pelvonex.dialogs.builder.DialogBuilder
import com.pelvonex.dialogs.builder.NegativeButtonData
import com.pelvonex.dialogs.builder.PositiveButtonData
import com.pelvonex.dialogs.legacy.PushNotificationDialogType
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.utils.android.extensions.notificationSettingsIntent
import com.pelvonex.utils.store.Store
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

internal class ApplicationNotificationsDisabledDialog : PushNotificationDialogType {

    @Inject
    internal lateinit var stringFormatter: IStringFormatter

    @Inject
    internal lateinit var analytics: IApplicationNotificationsDisabledAnalytics

    override fun createDialog(
        activity: Activity,
        navigationEventBus: Store<Any>
    ): Dialog {
        val app = activity.application

        // This must come before the first use of stringFormatter or analytics, because reading an
        // unset lateinit field throws.
        inject(app)

        // The intent is built once, when the dialog is created, and is reused each time the
        // positive action runs.
        val intent = activity.notificationSettingsIntent()

        // The click is recorded before the settings screen is started.
        val positiveAction: () -> Unit = {
            analytics.onPositiveClick()
            activity.startActivity(intent)
        }

        val negativeAction: () -> Unit = {
            analytics.onNegativeClick()
        }

        return DialogBuilder(
            basicData = DialogBasicData(
                activity = activity,
                title = stringFormatter.getString(LocalizationsR.string.Z4),
                message = stringFormatter.getString(LocalizationsR.string.X4),
                cancelable = true,
                isBottomSheetStyle = false,
            )
        )
            .setPositiveButton(
                PositiveButtonData(
                    topText = stringFormatter.getString(LocalizationsR.string.Y4),
                    action = positiveAction
                )
            )
            .setNegativeButton(
                NegativeButtonData(
                    text = stringFormatter.getString(LocalizationsR.string.a5),
                    action = negativeAction
                )
            ).build()
    }

    /**
     * The fields are filled from the singleton component, reached through the application, because
     * this class has no injected constructor.
     */
    private fun inject(app: Application) {
        EntryPoints.get(app, ApplicationNotificationsDisabledComponent::class.java).inject(this)
    }

    /**
     * This entry point lets code outside Hilt's own construction ask the singleton component to
     * inject this dialog.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ApplicationNotificationsDisabledComponent {
        fun inject(classToInject: ApplicationNotificationsDisabledDialog)
    }
}
