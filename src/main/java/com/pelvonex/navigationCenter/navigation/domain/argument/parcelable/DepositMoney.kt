/*
 * Parcelable WebCommand carrying a deposit variant, which defaults to DEPOSIT_MONEY when the
 * caller omits it.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DepositMoney(
    val type: DepositMoneyType = DepositMoneyType.DEPOSIT_MONEY
): WebCommand(), Parcelable
