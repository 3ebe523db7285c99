/*
 * Singleton WebCommand with no fields, distinct from the field-carrying DepositMoney command.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data object PaymentsDepositMoney: WebCommand(), Parcelable
