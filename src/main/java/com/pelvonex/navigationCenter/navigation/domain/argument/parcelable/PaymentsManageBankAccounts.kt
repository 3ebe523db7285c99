/*
 * Stateless singleton WebCommand made Parcelable, with no properties to compare or serialise.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data object PaymentsManageBankAccounts: WebCommand(), Parcelable
