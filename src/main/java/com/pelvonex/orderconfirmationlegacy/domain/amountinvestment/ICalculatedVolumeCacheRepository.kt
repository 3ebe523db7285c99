package com.pelvonex.orderconfirmationlegacy.domain.amountinvestment

import java.math.BigDecimal
import java.util.Optional

/**
 * Keeps the volume last calculated from an invested amount (empty when none was).
 */
interface ICalculatedVolumeCacheRepository {
    fun save(calculatedVolume: Optional<BigDecimal>)
}
