/*
 * Builds the real-account not-enough-money dialog, which offers a deposit. createDialog injects
 * the string formatter and the analytics through a Hilt entry point, then builds a non-cancelable
 * dialog. Its positive button records a deposit event and sends a WebFragmentDirection carrying
 * DepositMoney to the navigation bus. The negative button only records a cancel. Unlike the demo
 * variant, no open event is recorded.
 */
package com.pelvonex.accountDialogs.ui.notEnoughMoney

import android.app.Activity
import android.app.Application
import android.app.Dialog
import com.pelvonex.accountDialogs.analytics.notEnoughMoney.INotEnoughMoneyDialogAnalytics
import com.pelvonex.dialogs.builder.DialogBasicData
import com.pelvonex.dialogs.builder.DialogBuilder
import com.pelvonex.dialogs.builder.NegativeButtonData
import com.pelvonex.dialogs.builder.PositiveButtonData
import com.pelvonex.dialogs.legacy.DepositMoneyDialogType
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.DepositMoney
import com.pelvonex.navigationCenter.navigation.ui.direction.webView.WebFragmentDirection
import com.pelvonex.utils.store.Store
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

internal class NotEnoughMoneyRealDialog : DepositMoneyDialogType {

    override fun createDialog(activity: Activity, navigationEventBus: Store<Any>): Dialog {

        // Sets both lateinit fields; reading either one before this line would throw.
        inject(activity.application)

        return DialogBuilder(
            basicData = DialogBasicData(
                activity = activity,
                title = stringFormatter.getString(R.string.QE),
                message = stringFormatter.getString(R.string.PE),
                cancelable = false
            )
        ).setPositiveButton(
            PositiveButtonData(
                topText = stringFormatter.getString(R.string.nu),
                action = {
                    notEnoughMoneyDialogAnalytics.trackDepositMoney()
                    navigationEventBus.accept(WebFragmentDirection(DepositMoney()))
                }
            )
        ).setNegativeButton(
            NegativeButtonData(
                text = stringFormatter.getString(R.string.N4),
                action = {
                    notEnoughMoneyDialogAnalytics.trackCancel()
                }
            )
        ).build()
    }

    private fun inject(application: Application) {
        // Fills both @Inject fields of this instance from the application's singleton component.
        EntryPoints.get(application, NotEnoughMoneyRealComponent::class.java).inject(this)
    }

    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface NotEnoughMoneyRealComponent {
        fun inject(classToInject: NotEnoughMoneyRealDialog)
    }

    @Inject
    lateinit var stringFormatter: IStringFormatter

    @Inject
    lateinit var notEnoughMoneyDialogAnalytics: INotEnoughMoneyDialogAnalytics
}
