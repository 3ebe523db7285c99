/*
 * Field-free singleton WebCommand; every reference shares one instance and no payload.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data object InternalTransfersAddAccount: WebCommand(), Parcelable
