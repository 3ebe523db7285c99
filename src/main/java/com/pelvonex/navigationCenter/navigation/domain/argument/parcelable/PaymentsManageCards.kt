/*
 * Singleton WebCommand with no fields, so Parcelize writes and restores no data.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data object PaymentsManageCards : WebCommand(), Parcelable
