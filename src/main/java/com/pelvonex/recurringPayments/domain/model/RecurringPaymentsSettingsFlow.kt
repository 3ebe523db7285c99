/*
 * Three parcelable data-object states; data-object equality keeps a restored state equal to its
 * constant.
 */
package com.pelvonex.recurringPayments.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface RecurringPaymentsSettingsFlow : Parcelable {

    @Parcelize
    data object Created : RecurringPaymentsSettingsFlow

    @Parcelize
    data object Opened : RecurringPaymentsSettingsFlow

    @Parcelize
    data object Changed : RecurringPaymentsSettingsFlow
}
