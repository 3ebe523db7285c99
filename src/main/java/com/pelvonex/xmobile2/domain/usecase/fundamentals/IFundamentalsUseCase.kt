/*
 * Contract for fetching an instrument's fundamentals as a Maybe, which may complete without a
 * value.
 */
package com.pelvonex.xmobile2.domain.usecase.fundamentals

import com.pelvonex.xmobile2.domain.models.fundamentals.Fundamentals
import io.reactivex.rxjava3.core.Maybe

interface IFundamentalsUseCase {
    fun getFundamentals(instrumentId: String): Maybe<Fundamentals>
}
