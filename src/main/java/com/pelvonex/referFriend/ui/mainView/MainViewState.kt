/*
 * Models the referral screen as one of four states: loading, a general error, an error that
 * carries the minimal deposit as a string, or loaded content. The Compose immutability mark lets
 * recomposition skip unchanged state.
 */
package com.pelvonex.referFriend.ui.mainView

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.referFriend.domain.model.inviteInformation.InviteInformation
import com.pelvonex.referFriend.domain.model.referralReward.ReferralReward

@Immutable
sealed interface MainViewState: MviState {
    data object Loading: MainViewState
    data object GeneralError: MainViewState
    data class MissingMinimalDepositError(val minimalDeposit: String): MainViewState
    data class Content(
        val inviteInformation: InviteInformation,
        val isInviteBottomSheetLoading: Boolean,
        val referralReward: ReferralReward
    ) : MainViewState
}
