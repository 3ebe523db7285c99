/*
 * Publishes an instrument's order-book rows together with the price precision used to show them.
 */
package com.pelvonex.xmobile2.domain.usecase.pricelevels

import com.pelvonex.xmobile2.ui.neworderlegacy.details.pricelevels.PriceLevelsWithPrecision
import io.reactivex.rxjava3.core.Observable

interface IPriceLevelsUseCase {
    fun observePriceLevels(instrumentId: String): Observable<PriceLevelsWithPrecision>
}
