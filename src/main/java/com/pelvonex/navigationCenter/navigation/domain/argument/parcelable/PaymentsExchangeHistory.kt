/*
 * Parcelable singleton WebCommand with no state of its own to write.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data object PaymentsExchangeHistory: WebCommand(), Parcelable
