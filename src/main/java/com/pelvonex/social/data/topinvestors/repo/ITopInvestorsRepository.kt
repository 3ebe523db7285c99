/*
 * Contract for fetching top investors as one asynchronous list emission.
 */
package com.pelvonex.social.data.topinvestors.repo

import com.pelvonex.social.domain.model.investor.Investor
import io.reactivex.rxjava3.core.Single

interface ITopInvestorsRepository {
    fun getTopInvestors(): Single<List<Investor>>
}
