/*
 * Fixed direction that reuses WebFragmentDirection's arguments for an activation-type
 * DepositMoney.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.status

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.DepositMoney
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.DepositMoneyType
import com.pelvonex.navigationCenter.navigation.ui.direction.webView.WebFragmentDirection

object AssistantPanelDirection : NavDirections {

    /**
     * Built once on first use of the object and shared by every navigation.
     */
    override val arguments: Bundle = WebFragmentDirection(DepositMoney(DepositMoneyType.ACTIVATION)).arguments

    /**
     * Same action as DepositMoneyDirections; only the deposit type in the arguments differs.
     */
    override val actionId: Int = R.id.U
}
