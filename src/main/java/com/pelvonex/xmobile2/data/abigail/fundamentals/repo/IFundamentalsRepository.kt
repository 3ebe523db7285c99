/*
 * Declares a lookup of fundamentals by instrument id that returns a Maybe, which may complete with
 * no value.
 */
package com.pelvonex.xmobile2.data.abigail.fundamentals.repo

import com.pelvonex.xmobile2.domain.models.fundamentals.Fundamentals
import io.reactivex.rxjava3.core.Maybe

interface IFundamentalsRepository {
    fun fetchFundamentals(
        instrumentId: String
    ): Maybe<Fundamentals>
}
