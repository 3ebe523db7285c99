/*
 * Contract for loading an instrument's fund selector as a Maybe that may emit nothing.
 */
package com.pelvonex.xmobile2.data.abigail.fundselector.repo

import com.pelvonex.xmobile2.domain.models.fundselector.FundSelector

import io.reactivex.rxjava3.core.Maybe

interface IFundSelectorRepository {

    fun loadFundSelector(instrumentId: String): Maybe<FundSelector>
}
