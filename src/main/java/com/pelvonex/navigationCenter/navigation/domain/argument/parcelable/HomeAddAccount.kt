/*
 * Stateless singleton WebCommand with no fields, so its parcel carries no payload.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data object HomeAddAccount: WebCommand(), Parcelable
