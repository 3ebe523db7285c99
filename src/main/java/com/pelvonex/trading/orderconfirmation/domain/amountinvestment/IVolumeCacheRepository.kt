package com.pelvonex.trading.orderconfirmation.domain.amountinvestment

import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

/**
 * Holds the volume calculated for the order being confirmed, so the confirmation sends exactly
 * the volume it showed.
 */
interface IVolumeCacheRepository {
    /**
     * The saved volume; fails when none has been saved since the last clear.
     */
    val value: Single<BigDecimal>

    fun save(volume: BigDecimal)

    fun clear()
}
