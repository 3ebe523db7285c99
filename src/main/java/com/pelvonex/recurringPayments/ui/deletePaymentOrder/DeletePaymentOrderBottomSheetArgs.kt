/*
 * Rebuilds the delete sheet's arguments from the navigation Bundle. It fails fast with
 * IllegalArgumentException when a required argument is absent.
 */
package com.pelvonex.recurringPayments.ui.deletePaymentOrder

import android.os.Bundle
import androidx.navigation.NavArgs
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow

/**
 * The auto-invest to delete: its id, the entry of the flow and its payment method.
 */
internal data class DeletePaymentOrderBottomSheetArgs(
    val recurringPaymentId: Long,
    val recurringPaymentsEntry: RecurringPaymentsEntry,
    val recurringPaymentsFlow: RecurringPaymentsFlow,
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): DeletePaymentOrderBottomSheetArgs {
            // The class loader is set before any get, so the Parcelable or Serializable entry and
            // flow can be read with this module's classes.
            bundle.classLoader = DeletePaymentOrderBottomSheetArgs::class.java.classLoader
            // containsKey is needed because getLong returns 0 for a missing key, and that 0 would
            // look like a real id.
            if (!bundle.containsKey("recurringPaymentId")) {
                throw IllegalArgumentException("Required argument \"recurringPaymentId\" is missing and does not have an android:defaultValue")
            }
            // A stored value of the wrong type throws ClassCastException from this cast, not the
            // IllegalArgumentException below.
            val entry = bundle.get("recurringPaymentsEntry") as RecurringPaymentsEntry?
                ?: throw IllegalArgumentException("Required argument \"recurringPaymentsEntry\" is missing or null.")
            val flow = bundle.get("recurringPaymentsFlow") as RecurringPaymentsFlow?
                ?: throw IllegalArgumentException("Required argument \"recurringPaymentsFlow\" is missing or null.")
            return DeletePaymentOrderBottomSheetArgs(bundle.getLong("recurringPaymentId"), entry, flow)
        }
    }
}
