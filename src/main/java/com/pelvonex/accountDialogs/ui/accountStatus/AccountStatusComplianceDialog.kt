/*
 * Presents an account-status dialog with an info icon, a positive button that starts verification
 * and a label-only negative button. The flow is to inject first, then build. createDialog asks
 * Hilt, through the nested singleton entry point, to fill the formatter and the verification use
 * case. After that it reads the texts and attaches a click lambda that calls the use case with the
 * captured activity. Skipping inject would make the first formatter read throw.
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

class AccountStatusComplianceDialog : AccountStatusDialogType {

    @Inject
    lateinit var stringFormatter: IStringFormatter

    @Inject
    lateinit var startVerificationUseCase: IStartVerificationUseCase

    override fun createDialog(activity: Activity, navigationEventBus: Store<Any>): Dialog {
        // Sets the lateinit formatter and use case before the texts below are read.
        inject(activity.application)
        return DialogBuilder(
            DialogBasicData(
                activity = activity,
                title = stringFormatter.getString(R.string.yz),
                message = stringFormatter.getString(R.string.zz),
                false,
                shouldShowInfoIcon = true,
            )
        )
            .setPositiveButton(
                PositiveButtonData(
                    topText = stringFormatter.getString(R.string.yz),
                    action = {
                        startVerificationUseCase.start(activity)
                    }
                )
            )
            .setNegativeButton(
                NegativeButtonData(
                    text = stringFormatter.getString(R.string.N4)
                )
            )
            .build()
    }

    private fun inject(application: Application) {
        (EntryPoints.get(application, AccountStatusComplianceComponent::class.java))
            .inject(this)
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AccountStatusComplianceComponent {
        fun inject(accountStatusComplianceDialog: AccountStatusComplianceDialog)
    }
}
