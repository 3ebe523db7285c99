/*
 * Builds an account-status dialog whose positive button sends OpenRealAccountDirections to the
 * navigation bus. createDialog first injects the string formatter through a Hilt entry point on
 * the activity's application. It then resolves every label through that formatter and hands the
 * labels to DialogBuilder. Injection must come first because stringFormatter is lateinit, and
 * reading it earlier throws.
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

internal class OpenRealMenuMoreDialog : AccountStatusDialogType {

    override fun createDialog(activity: Activity, navigationEventBus: Store<Any>): Dialog {

        // Runs on every call, so the formatter field is assigned before any getString below. This
        // instance fetches its dependencies itself through the entry point.
        inject(activity.application)

        return DialogBuilder(
            DialogBasicData(
                activity = activity,
                title = stringFormatter.getString(R.string.xp),
                message = stringFormatter.getString(R.string.wp),
                cancelable = false
            )
        ).setPositiveButton(
            PositiveButtonData(
                topText = stringFormatter.getString(R.string.vp),
                bottomText = stringFormatter.getString(R.string.up),
                action = { navigationEventBus.accept(OpenRealAccountDirections) }
            )
        ).setNegativeButton(
            NegativeButtonData(
                text = stringFormatter.getString(R.string.N4)
            )
        ).build()
    }

    private fun inject(application: Application) {
        // Looks up the entry point on the application's singleton component and lets it fill the
        // @Inject field of this instance.
        EntryPoints.get(application, OpenRealMenuMoreComponent::class.java).inject(this)
    }

    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface OpenRealMenuMoreComponent {

        fun inject(openRealMenuMoreDialog: OpenRealMenuMoreDialog)
    }

    @Inject
    lateinit var stringFormatter: IStringFormatter
}
