/*
 * Builds the demo-account not-enough-money dialog: a title, a message and one positive button,
 * with analytics for opening and closing. createDialog injects the formatter and the analytics
 * through a Hilt entry point and records an open event. It then builds the dialog. Both injected
 * fields are lateinit and are read only after injection.
 */
package com.pelvonex.accountDialogs.ui.notEnoughMoney

import android.app.Activity
import android.app.Application
import android.app.Dialog
import com.pelvonex.accountDialogs.analytics.notEnoughMoney.INotEnoughMoneyDialogAnalytics
import com.pelvonex.dialogs.builder.DialogBasicData
import com.pelvonex.dialogs.builder.DialogBuilder
import com.pelvonex.dialogs.builder.PositiveButtonData
import com.pelvonex.dialogs.legacy.DialogType
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.utils.store.Store
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

internal class NotEnoughMoneyDemoDialog : DialogType {

    override fun createDialog(activity: Activity, navigationEventBus: Store<Any>): Dialog {

        inject(activity.application)

        // Fires on every createDialog call, before build, so it counts dialogs built rather than
        // confirmed displays.
        notEnoughMoneyDialogAnalytics.trackOpen()

        return DialogBuilder(
            basicData = DialogBasicData(
                activity = activity,
                title = stringFormatter.getString(R.string.QE),
                message = stringFormatter.getString(R.string.PE)
            )
        ).setPositiveButton(
            PositiveButtonData(
                topText = stringFormatter.getString(R.string.N4),
                action = {
                    notEnoughMoneyDialogAnalytics.trackCancel()
                }
            )
        ).build()
    }

    private fun inject(application: Application) {
        EntryPoints.get(application, NotEnoughMoneyDemoComponent::class.java).inject(this)
    }

    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface NotEnoughMoneyDemoComponent {
        fun inject(classToInject: NotEnoughMoneyDemoDialog)
    }

    @Inject
    lateinit var stringFormatter: IStringFormatter

    @Inject
    lateinit var notEnoughMoneyDialogAnalytics: INotEnoughMoneyDialogAnalytics
}
