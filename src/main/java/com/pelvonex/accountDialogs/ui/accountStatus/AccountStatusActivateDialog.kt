/*
 * Shows an account-status dialog with an info icon, a two-line positive button that starts the
 * verification flow, and a negative button. createDialog first has Hilt fill two lateinit
 * dependencies, the string formatter and the verification use case, through the nested singleton
 * entry point. Then it reads the texts and wires the positive action to the use case with the
 * current activity. The formatter is read while the dialog is built, and the use case only later,
 * when the positive button fires.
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
import com.pelvonex.onboardingCommon.components.IStartVerificationUseCase
import com.pelvonex.utils.store.Store
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

class AccountStatusActivateDialog : AccountStatusDialogType {

    @Inject
    lateinit var stringFormatter: IStringFormatter

    @Inject
    lateinit var startVerificationUseCase: IStartVerificationUseCase

    override fun createDialog(
        activity: Activity,
        navigationEventBus: Store<Any>
    ): Dialog {
        // Fills both lateinit fields, which must be set before the texts are read below and before
        // the button action can run.
        inject(activity.application)
        return DialogBuilder(
            DialogBasicData(
                activity = activity,
                title = stringFormatter.getString(R.string.jp),
                message = stringFormatter.getString(R.string.ip),
                false,
                shouldShowInfoIcon = true,
            )
        )
            .setPositiveButton(
                PositiveButtonData(
                    topText = stringFormatter.getString(R.string.hp),
                    bottomText = stringFormatter.getString(R.string.gp),
                    action = {
                        startVerificationUseCase.start(activity)
                    }
                )
            )
            .setNegativeButton(
                NegativeButtonData(
                    text = stringFormatter.getString(R.string.N4),
                    {}
                )
            )
            .build()
    }

    private fun inject(application: Application) {
        (EntryPoints.get(application, ActivateAccountDialogComponent::class.java))
            .inject(this)
    }

    /**
     * The entry point lets a class that Hilt does not construct get members injection from the
     * application's singleton graph.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ActivateAccountDialogComponent {
        fun inject(component: AccountStatusActivateDialog)
    }
}
