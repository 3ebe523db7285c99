/*
 * Describes navigation to the R.id.onboarding_activate_account_dialog destination. It carries
 * optional string resource ids and the caller's Source in a Bundle.
 */
package com.pelvonex.accountDialogs.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.accountDialogs.R
import com.pelvonex.accountDialogs.ui.accountStatus.OnboardingActivateAccountDialogArgs

class OnboardingActivateAccountDialogDirection(
    stringResIds: OnboardingActivateAccountDialogStringResIds?,
    source: Source,
) : NavDirections {

    enum class Source {
        INVESTOR_PROFILE,
        SETTINGS,
        OTHER,
    }

    override val actionId: Int = R.id.onboarding_activate_account_dialog
    /**
     * The bundle is built once at construction. A null stringResIds is handed to the args class as
     * is.
     */
    override val arguments: Bundle = OnboardingActivateAccountDialogArgs(stringResIds, source).toBundle()
}
