/*
 * Stateless data object WebCommand; its parcel holds nothing beyond the type itself.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data object MyAccount: WebCommand(), Parcelable
