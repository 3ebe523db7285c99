/*
 * Builds the two NavDirections the proxy can open: the settings of an existing auto-invest, or the
 * choice of a payment method. Each is a private data class whose arguments getter packs its fields
 * into a new Bundle, under the keys the target reads.
 */
package com.pelvonex.recurringPayments.ui.recurringPaymentsProxy

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsActionOnSettingsEntry
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.recurringPayments.R
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsSettingsFlow
import com.pelvonex.recurringPayments.ui.autoInvestSettings.AutoInvestSettingsValues
import com.pelvonex.recurringPayments.ui.investingMethod.InvestingMethodInitialValues

/**
 * Where the start of the flow leads; the Bundle keys match the destinations' argument names.
 */
internal class RecurringPaymentsProxyFragmentDirections private constructor() {

    /**
     * The fields are copied as given; this class adds no defaults or checks.
     */
    private data class ToAutoInvestSettings(
        val openFlow: RecurringPaymentsSettingsFlow,
        val recurringPaymentId: Long,
        val actionOnSettingsEntry: RecurringPaymentsActionOnSettingsEntry,
        val autoInvestSettingsInitialValues: AutoInvestSettingsValues,
        val shouldBackToOverview: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.toAutoInvestSettings
        override val arguments: Bundle
            get() = bundleOf(
                "openFlow" to openFlow,
                "recurringPaymentId" to recurringPaymentId,
                "actionOnSettingsEntry" to actionOnSettingsEntry,
                "autoInvestSettingsInitialValues" to autoInvestSettingsInitialValues,
                "shouldBackToOverview" to shouldBackToOverview,
            )
    }

    private data class ToInvestingMethod(
        val entry: RecurringPaymentsEntry,
        val initialValues: InvestingMethodInitialValues,
    ) : NavDirections {
        override val actionId: Int = R.id.toInvestingMethod
        /**
         * source and initialAmount are put as null explicitly.
         * InvestingMethodFragmentArgs.fromBundle reads them as optional, so the target opens for a
         * new auto-invest with no amount. entry and initialValues must be non-null there, or it
         * throws.
         */
        override val arguments: Bundle
            get() = bundleOf("entry" to entry, "source" to null, "initialValues" to initialValues, "initialAmount" to null)
    }

    companion object {
        /**
         * The arguments are passed by position, in the order of the data class constructor.
         */
        fun toAutoInvestSettings(
            openFlow: RecurringPaymentsSettingsFlow,
            recurringPaymentId: Long,
            actionOnSettingsEntry: RecurringPaymentsActionOnSettingsEntry,
            autoInvestSettingsInitialValues: AutoInvestSettingsValues,
            shouldBackToOverview: Boolean,
        ): NavDirections = ToAutoInvestSettings(
            openFlow, recurringPaymentId, actionOnSettingsEntry, autoInvestSettingsInitialValues, shouldBackToOverview,
        )

        /**
         * Only the entry and the preloaded values are needed, since a new flow has no source.
         */
        fun toInvestingMethod(entry: RecurringPaymentsEntry, initialValues: InvestingMethodInitialValues): NavDirections =
            ToInvestingMethod(entry, initialValues)
    }
}
