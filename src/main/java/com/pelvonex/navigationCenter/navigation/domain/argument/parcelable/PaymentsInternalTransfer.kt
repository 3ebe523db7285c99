/*
 * Field-free WebCommand singleton; parcelling it adds no data beyond its type.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data object PaymentsInternalTransfer: WebCommand(), Parcelable
