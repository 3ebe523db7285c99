/*
 * Formats a value as approximate text in the account currency, hiding it when there is an error.
 */
package com.pelvonex.neworder.cfd.ui.ticket.input

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.neworder.common.utils.nullToDash
import com.pelvonex.utils.extensions.withPrefix
import java.math.BigDecimal
import javax.inject.Inject

class CreateTpSlSecondaryValueText @Inject constructor() {
    /**
     * Any error text makes the value count as null. The nullToDash result is still wrapped with
     * the currency postfix and then the "≈" prefix.
     */
    fun format(
        value: BigDecimal?,
        errorText: String?,
        accountCurrency: String,
    ): String =
        value
            ?.formatKeepingZeros()
            ?.takeIf { errorText == null }
            .nullToDash()
            .let { withPrefix(it, postfix = accountCurrency) }
            .let { withPrefix(it, "≈") }
}
