/*
 * Parcelable enum with the two variants that DepositMoney carries as its type.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class DepositMoneyType: Parcelable {
    DEPOSIT_MONEY, ACTIVATION
}
