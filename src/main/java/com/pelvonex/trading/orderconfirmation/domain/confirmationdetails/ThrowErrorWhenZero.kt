package com.pelvonex.trading.orderconfirmation.domain.confirmationdetails

import com.pelvonex.bigdecimal.domain.ext.isZero
import com.pelvonex.trading.orderconfirmation.domain.exception.model.TooLowAmountException
import java.math.BigDecimal
import javax.inject.Inject

/**
 * A zero volume means the amount is too low to buy anything.
 */
class ThrowErrorWhenZero @Inject constructor() {
    fun check(volume: BigDecimal): BigDecimal {
        if (volume.isZero()) throw TooLowAmountException()
        return volume
    }
}
