/*
 * Rejects a zero volume by throwing TooLowAmountException and otherwise returns the Optional
 * unchanged.
 */
package com.pelvonex.orderconfirmationlegacy.domain.confirmationdetails

import com.pelvonex.bigdecimal.domain.ext.isZero
import com.pelvonex.orderconfirmationlegacy.domain.exception.model.TooLowAmountException
import java.math.BigDecimal
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

internal class ThrowErrorWhenZero {

    /**
     * An empty Optional passes through, because the exception is raised only when a value is
     * present and isZero reports it as zero.
     */
    fun requireNonZero(value: Optional<BigDecimal>): Optional<BigDecimal> {

        return value
            .takeUnless { optional -> optional.getOrNull()?.isZero() == true }
            ?: throw TooLowAmountException()

    }
}
