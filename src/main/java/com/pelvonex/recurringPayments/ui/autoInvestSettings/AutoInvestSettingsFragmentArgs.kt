/*
 * Rebuilds the settings screen's navigation arguments from a Bundle, throwing on any required
 * argument that is absent and giving a default only to the back-to-overview flag.
 */
package com.pelvonex.recurringPayments.ui.autoInvestSettings

import android.os.Bundle
import androidx.navigation.NavArgs
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsActionOnSettingsEntry
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsSettingsFlow

/**
 * The arguments of [AutoInvestSettingsFragment], under the keys its directions put them in.
 */
internal data class AutoInvestSettingsFragmentArgs(
    val openFlow: RecurringPaymentsSettingsFlow,
    val recurringPaymentId: Long,
    val actionOnSettingsEntry: RecurringPaymentsActionOnSettingsEntry,
    val autoInvestSettingsInitialValues: AutoInvestSettingsValues,
    val shouldBackToOverview: Boolean = true,
) : NavArgs {
    companion object {
        /**
         * JvmStatic lets Java callers write AutoInvestSettingsFragmentArgs.fromBundle(bundle)
         * without going through Companion.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): AutoInvestSettingsFragmentArgs {
            // Set before any get, so Parcelable or Serializable values are read with this module's
            // class loader and their classes can be found.
            bundle.classLoader = AutoInvestSettingsFragmentArgs::class.java.classLoader
            // A missing key and a stored null both end in the throw, because the cast is to a
            // nullable type and the elvis catches the null.
            val openFlow = bundle.get("openFlow") as RecurringPaymentsSettingsFlow?
                ?: throw IllegalArgumentException("Required argument \"openFlow\" is missing or null.")
            // Checked by key because getLong returns 0 for an absent key, which would otherwise
            // pass silently as an id.
            if (!bundle.containsKey("recurringPaymentId")) {
                throw IllegalArgumentException("Required argument \"recurringPaymentId\" is missing and does not have an android:defaultValue")
            }
            val actionOnSettingsEntry = bundle.get("actionOnSettingsEntry") as RecurringPaymentsActionOnSettingsEntry?
                ?: throw IllegalArgumentException("Required argument \"actionOnSettingsEntry\" is missing or null.")
            val initialValues = bundle.get("autoInvestSettingsInitialValues") as AutoInvestSettingsValues?
                ?: throw IllegalArgumentException("Required argument \"autoInvestSettingsInitialValues\" is missing or null.")
            // When the flag's key is absent, getBoolean yields true, the same as the constructor
            // default.
            return AutoInvestSettingsFragmentArgs(
                openFlow = openFlow,
                recurringPaymentId = bundle.getLong("recurringPaymentId"),
                actionOnSettingsEntry = actionOnSettingsEntry,
                autoInvestSettingsInitialValues = initialValues,
                shouldBackToOverview = bundle.getBoolean("shouldBackToOverview", true),
            )
        }
    }
}
