/*
 * Shows an account-status dialog with an info icon, whose two-line positive button posts a
 * navigation direction onto the event bus passed in by the caller. Only the string formatter is
 * injected, through the nested entry point on the application's Hilt singleton component, and this
 * happens at the start of createDialog. The dialog does not navigate by itself. It only hands
 * OpenRealAccountDirections to navigationEventBus.accept when the positive button is tapped, and
 * the negative button just carries a label.
 */
package com.pelvonex.accountDialogs.ui.accountStatus

import android.app.Activity
import android.app.Application
import android.app.Dialog
import com.pelvonex.dialogs.builder.DialogBasicData
import com.pelvonex.dialogs.builder.DialogBuilder
import com.pelvonex.dialogs.builder.NegativeButtonData
import com.pelvonex.dialogs.builder.PositiveButtonData
import com.pelvonex.dialogs.legacy.AccountStatusDialogType
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.navigationCenter.navigation.ui.direction.status.OpenRealAccountDirections
import com.pelvonex.utils.store.Store
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

class AccountStatusDemoExpiredOpenRealDialog : AccountStatusDialogType {

    @Inject
    lateinit var stringFormatter: IStringFormatter

    override fun createDialog(
        activity: Activity,
        navigationEventBus: Store<Any>
    ): Dialog {
        // The formatter is lateinit, so it has to be injected before the title and message reads
        // that follow.
        inject(activity.application)
        return DialogBuilder(
            DialogBasicData(
                activity = activity,
                title = stringFormatter.getString(R.string.d7),
                message = stringFormatter.getString(R.string.a7),
                false,
                shouldShowInfoIcon = true
            )
        ).setPositiveButton(
            PositiveButtonData(
                topText = stringFormatter.getString(R.string.c7),
                bottomText = stringFormatter.getString(R.string.b7),
                action = {
                    navigationEventBus.accept(OpenRealAccountDirections)
                }
            )
        ).setNegativeButton(
            NegativeButtonData(
                text = stringFormatter.getString(R.string.Z6),
            )
        ).build()
    }

    private fun inject(application: Application) {
        EntryPoints.get(application, DemoExpiredOpenRealComponent::class.java)
            .inject(this)
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DemoExpiredOpenRealComponent {
        fun inject(demoExpiredOpenRealDialog: AccountStatusDemoExpiredOpenRealDialog)
    }
}
