/*
 * Offers a non-cancelable prompt to activate the account, usable in two ways. It can run as a Hilt
 * DialogFragment through onCreateDialog, or be called directly through the AccountStatusDialogType
 * createDialog method. Both paths end in buildDialog, which injects the dependencies and builds
 * the dialog with DialogBuilder. The title, message and button texts come from optional string
 * resource ids in the fragment arguments, and each falls back to its own default resource. When
 * the arguments carry a source, the positive button records an analytics event for it and then
 * starts verification.
 */
package com.pelvonex.accountDialogs.ui.accountStatus

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.pelvonex.accountDialogs.analytics.onboardingActivateAccount.IOnboardingActivateAccountDialogAnalytics
import com.pelvonex.accountDialogs.navigation.OnboardingActivateAccountDialogDirection.Source
import com.pelvonex.accountDialogs.navigation.OnboardingActivateAccountDialogStringResIds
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
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

/**
 * Dialog to activate account when using onboarding mode
 */
@AndroidEntryPoint
class OnboardingActivateAccountDialog : Hilt_OnboardingActivateAccountDialog(), AccountStatusDialogType {
    @Inject
    lateinit var stringFormatter: IStringFormatter

    @Inject
    lateinit var startVerificationUseCase: IStartVerificationUseCase

    @Inject
    lateinit var analytics: IOnboardingActivateAccountDialogAnalytics

    /**
     * Read from the "stringResIds" key that OnboardingActivateAccountDialogArgs.toBundle writes.
     * It is null when there are no arguments or no such key. Because it is lazy, the first read
     * fixes the value for this instance.
     */
    private val stringResIds by lazy {
        arguments?.getParcelable<OnboardingActivateAccountDialogStringResIds>(
            "stringResIds"
        )
    }

    /**
     * Null when the arguments or the "source" key are missing, in which case the positive button
     * skips analytics. The cast throws if the key holds a value of another type.
     */
    private val sourceSelf by lazy {
        arguments?.get("source") as Source?
    }

    private fun buildDialog(activity: Activity): Dialog {
        inject(activity.application)
        return DialogBuilder(
            DialogBasicData(
                activity = activity,
                title = stringFormatter.getString(
                    stringResIds?.titleId ?: R.string.onboarding_activate_account_title
                ),
                message = stringFormatter.getString(
                    stringResIds?.messageId ?: R.string.onboarding_activate_account_message
                ),
                cancelable = false
            )
        )
            .setPositiveButton(
                PositiveButtonData(
                    topText = stringFormatter.getString(
                        stringResIds?.positiveButtonTextId ?: R.string.onboarding_activate_account_positive_button
                    ),
                    action = {
                        sourceSelf?.let {
                            // Recorded before verification starts, using the source taken from the
                            // arguments.
                            analytics.trackAccountOpen(it)
                        }
                        startVerificationUseCase.start(activity)
                    }
                )
            )
            .setNegativeButton(
                NegativeButtonData(
                    text = stringFormatter.getString(
                        stringResIds?.negativeButtonTextId ?: R.string.dialog_negative_button
                    ),
                )
            )
            .build()
    }

    override fun createDialog(
        activity: Activity,
        navigationEventBus: Store<Any>
    ): Dialog {
        // When this instance has no arguments, every text falls back to its default and no
        // analytics event is sent. navigationEventBus is not used on this path.
        return buildDialog(activity)
    }

    /**
     * On re-creation from saved state, the fragment dismisses itself rather than showing the
     * prompt again.
     */
    private fun dismissIfRestored(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dismissIfRestored(savedInstanceState)
        // A dialog is still built and returned after dismiss(), because onCreateDialog must return
        // a non-null Dialog.
        return buildDialog(requireActivity())
    }

    private fun inject(application: Application) {
        EntryPoints
            .get(application, OnboardingActivateAccountDialogComponent::class.java)
            .inject(this)
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface OnboardingActivateAccountDialogComponent {
        fun inject(dialog: OnboardingActivateAccountDialog)
    }
}
