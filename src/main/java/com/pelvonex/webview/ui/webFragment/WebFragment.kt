package com.pelvonex.webview.ui.webFragment

import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.ActivateAccount
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.DepositMoney
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.LeaveXTB
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.ShowRealRegistration
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.VerifyAccount
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.VerifyCard
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.WebCommand

/**
 * Every command except LeaveXTB counts as dismissible.
 */
fun WebCommand.isDismissible(): Boolean = isNotLeaveCommand()

fun WebCommand.isAccountFlow(): Boolean = isAccountFlowCommand()

private fun WebCommand.isNotLeaveCommand(): Boolean = this !is LeaveXTB

/**
 * LeaveXTB counts as an account flow even though it is the one command that is not dismissible.
 */
private fun WebCommand.isAccountFlowCommand(): Boolean = when (this) {
    is ShowRealRegistration,
    is VerifyAccount,
    is ActivateAccount,
    is DepositMoney,
    is VerifyCard,
    is LeaveXTB -> true
    else -> false
}
