/*
 * Builds the non-cancelable dialog shown for a rejected account status under the
 * AccountStatusDialogType contract. createDialog first fills its injected string formatter from
 * the application's singleton Hilt component, then resolves every text and assembles the dialog
 * with DialogBuilder. The positive button does not navigate itself. It publishes a direction onto
 * the supplied event bus.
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
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.VerifyAccount
import com.pelvonex.navigationCenter.navigation.ui.direction.webView.WebFragmentDirection
import com.pelvonex.utils.store.Store
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

internal class AccountStatusRejectedDialog : AccountStatusDialogType {
    /**
     * Set only by inject(). Reading it before createDialog has called inject throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var stringFormatter: IStringFormatter

    override fun createDialog(
        activity: Activity,
        navigationEventBus: Store<Any>
    ): Dialog {
        // Has to come before the builder chain, since each string lookup below reads
        // stringFormatter.
        inject(activity.application)
        // The positive button's top text reuses the title string. Its action runs only when
        // pressed and publishes a WebFragmentDirection wrapping VerifyAccount on
        // navigationEventBus. The negative button is given only its text.
        val dialogData = DialogBuilder(
            DialogBasicData(
                activity = activity,
                title = stringFormatter.getString(R.string.account_status_rejected_title),
                message = stringFormatter.getString(R.string.account_status_rejected_message),
                cancelable = false
            )
        )
            .setPositiveButton(
                PositiveButtonData(
                    topText = stringFormatter.getString(R.string.account_status_rejected_title),
                    action = {
                        navigationEventBus.accept(WebFragmentDirection(VerifyAccount()))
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
            .get(application, AccountStatusRejectedComponent::class.java)
            .inject(this)
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AccountStatusRejectedComponent {
        fun inject(dialog: AccountStatusRejectedDialog)
    }
}
