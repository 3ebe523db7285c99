/*
 * Builds the non-cancelable dialog shown for a verified account status under the
 * AccountStatusDialogType contract. createDialog injects the string formatter and the verification
 * use case from the singleton Hilt component. It then assembles the title, the message and two
 * buttons with DialogBuilder. Pressing the positive button starts verification through the use
 * case, using the activity the dialog was built for.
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

internal class AccountStatusVerifiedDialog : AccountStatusDialogType {
    @Inject
    lateinit var stringFormatter: IStringFormatter
    /**
     * Like stringFormatter, this is assigned only by inject(). The positive button's action reads
     * it when pressed.
     */
    @Inject
    lateinit var startVerificationUseCase: IStartVerificationUseCase

    override fun createDialog(
        activity: Activity,
        navigationEventBus: Store<Any>
    ): Dialog {
        // Must precede the builder chain, because both lateinit fields are read during it or in
        // its button action.
        inject(activity.application)
        // The positive action captures activity, so verification starts from the activity this
        // dialog was created with. The negative button is given only its text.
        val dialogData = DialogBuilder(
            DialogBasicData(
                activity = activity,
                title = stringFormatter.getString(R.string.account_status_verified_title),
                message = stringFormatter.getString(R.string.account_status_verified_message),
                cancelable = false
            )
        )
            .setPositiveButton(
                PositiveButtonData(
                    topText = stringFormatter.getString(R.string.account_status_verified_title),
                    action = {
                        startVerificationUseCase.start(activity)
                    }
                )
            )
            .setNegativeButton(
                NegativeButtonData(
                    text = stringFormatter.getString(R.string.dialog_negative_button),
                )
            )

        return dialogData
            .build()
    }

    private fun inject(application: Application) {
        EntryPoints
            .get(application, AccountStatusVerifiedComponent::class.java)
            .inject(this)
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AccountStatusVerifiedComponent {
        fun inject(dialog: AccountStatusVerifiedDialog)
    }
}
