/*
 * Fieldless singleton WebCommand; Parcelize restores this one object rather than a copy.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data object RecurringPaymentsManageCards : WebCommand(), Parcelable
