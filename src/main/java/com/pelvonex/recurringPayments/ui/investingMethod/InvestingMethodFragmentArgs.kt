package com.pelvonex.recurringPayments.ui.investingMethod

import android.os.Bundle
import androidx.navigation.NavArgs
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow
import java.math.BigDecimal

/**
 * The arguments of [InvestingMethodFragment]: the entry, the method of the auto-invest being
 * changed (none for a new one), the values loaded before the screen opened and the auto-invest's
 * amount, if there is one.
 */
internal data class InvestingMethodFragmentArgs(
    val entry: RecurringPaymentsEntry,
    val source: RecurringPaymentsFlow?,
    val initialValues: InvestingMethodInitialValues,
    val initialAmount: BigDecimal?,
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): InvestingMethodFragmentArgs {
            bundle.classLoader = InvestingMethodFragmentArgs::class.java.classLoader
            val entry = bundle.get("entry") as RecurringPaymentsEntry?
                ?: throw IllegalArgumentException("Required argument \"entry\" is missing or null.")
            val initialValues = bundle.get("initialValues") as InvestingMethodInitialValues?
                ?: throw IllegalArgumentException("Required argument \"initialValues\" is missing or null.")
            return InvestingMethodFragmentArgs(
                entry = entry,
                source = bundle.get("source") as RecurringPaymentsFlow?,
                initialValues = initialValues,
                initialAmount = bundle.get("initialAmount") as BigDecimal?,
            )
        }
    }
}
