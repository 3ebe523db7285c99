/*
 * Builds an account-status dialog with an info icon, whose positive button runs a callback the
 * caller supplies through setOkClickedAction. createDialog injects the string formatter from the
 * application's Hilt singleton component and then builds the dialog. At build time it copies the
 * current callback into the positive button. For that reason, setOkClickedAction has to be called
 * before createDialog if the button is to do anything.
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
import com.pelvonex.utils.store.Store
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

class AccountStatusDemoExpiredSwitchToRealDialog : AccountStatusDialogType {

    @Inject
    lateinit var stringFormatter: IStringFormatter

    /**
     * Starts as a no-op, so if no callback is set, tapping the positive button runs nothing from
     * this class.
     */
    private var okClickedAction: () -> Unit = { }

    override fun createDialog(
        activity: Activity,
        navigationEventBus: Store<Any>
    ): Dialog {
        // Must run first, because the lateinit formatter is read for every text below.
        inject(activity.application)
        return DialogBuilder(
            DialogBasicData(
                activity = activity,
                title = stringFormatter.getString(R.string.i7),
                message = stringFormatter.getString(R.string.f7),
                false,
                shouldShowInfoIcon = true
            )
        ).setPositiveButton(
            PositiveButtonData(
                topText = stringFormatter.getString(R.string.h7),
                bottomText = stringFormatter.getString(R.string.g7),
                action = okClickedAction
            )
        ).setNegativeButton(
            NegativeButtonData(
                text = stringFormatter.getString(R.string.e7),
            )
        ).build()
    }

    private fun inject(application: Application) {
        EntryPoints.get(application, DemoExpiredSwitchToRealComponent::class.java)
            .inject(this)
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DemoExpiredSwitchToRealComponent {
        fun inject(demoExpiredSwitchToRealDialog: AccountStatusDemoExpiredSwitchToRealDialog)
    }

    /**
     * Only affects dialogs built after the call, because createDialog captures the callback's
     * value when it builds the dialog.
     */
    fun setOkClickedAction(okClickedAction: () -> Unit) {
        this.okClickedAction = okClickedAction
    }
}
