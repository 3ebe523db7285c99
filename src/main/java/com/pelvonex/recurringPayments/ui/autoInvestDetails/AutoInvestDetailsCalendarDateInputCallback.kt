package com.pelvonex.recurringPayments.ui.autoInvestDetails

/**
 * Private singleton. Every caller shares this one instance, and it discards the input.
 */
private object AutoInvestDetailsCalendarDateInputCallback : (String) -> Unit {
    override fun invoke(p1: String) {
        // Intentionally does nothing with the input.
    }
}
