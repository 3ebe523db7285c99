package com.pelvonex.social.data.topinvestors.dataprovider

import com.pelvonex.social.domain.model.investor.Investor
import io.reactivex.rxjava3.core.Single

interface ITopInvestorsDataProvider {
    /**
     * Emits the top investors in the service's order, or fails with a social exception.
     */
    fun getTopInvestors(): Single<List<Investor>>
}
