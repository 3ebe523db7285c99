/*
 * Builds an account-status dialog with an info icon, whose positive button starts verification for
 * the given activity and whose negative button only carries a label. Before any text is read,
 * createDialog calls inject, which fetches the nested entry point from the application's Hilt
 * singleton component. That call fills the formatter and the verification use case. The use case
 * is touched only inside the click lambda, so by then it is always injected.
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

class AccountStatusCompleteDialog : AccountStatusDialogType {

    @Inject
    lateinit var stringFormatter: IStringFormatter

    @Inject
    lateinit var startVerificationUseCase: IStartVerificationUseCase

    override fun createDialog(
        activity: Activity,
        navigationEventBus: Store<Any>
    ): Dialog {
        // Both lateinit fields are set here, and every later read in this method depends on it.
        inject(activity.application)

        return DialogBuilder(
            DialogBasicData(
                activity = activity,
                title = stringFormatter.getString(R.string.wz),
                message = stringFormatter.getString(R.string.xz),
                false,
                shouldShowInfoIcon = true,
            )
                ).setPositiveButton(
                    PositiveButtonData(
                        topText = stringFormatter.getString(R.string.wz),
                        action = {
                            startVerificationUseCase.start(activity)
                        }
                    )
                ).setNegativeButton(
                    NegativeButtonData(
                        text = stringFormatter.getString(R.string.N4),
                    )
                ).build()
    }

    /**
     * This method is public, yet createDialog still calls it, so the fields are set again each
     * time a dialog is built.
     */
    fun inject(application: Application) {
        (EntryPoints.get(application, AccountStatusCompleteDialogComponent::class.java))
            .inject(this)
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AccountStatusCompleteDialogComponent {
        fun inject(dialog: AccountStatusCompleteDialog)
    }
}
