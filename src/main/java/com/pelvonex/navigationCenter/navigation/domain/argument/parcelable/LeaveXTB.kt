/*
 * Singleton WebCommand without properties, made Parcelable so it can travel as an argument.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data object LeaveXTB: WebCommand(), Parcelable
