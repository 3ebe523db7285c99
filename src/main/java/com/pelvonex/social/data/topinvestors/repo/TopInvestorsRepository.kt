/*
 * Singleton repository that passes on the injected data provider's top-investors Single unchanged,
 * with no caching or mapping.
 */
package com.pelvonex.social.data.topinvestors.repo

import com.pelvonex.social.data.topinvestors.dataprovider.ITopInvestorsDataProvider
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class TopInvestorsRepository @Inject constructor(
    private val dataProvider: ITopInvestorsDataProvider
) : ITopInvestorsRepository {

    override fun getTopInvestors() = dataProvider.getTopInvestors()
}
