/*
 * Loads the discover data for one retirement account type. It builds the request with the request
 * factory and calls the retire-offer service through its authorized unary helper. It then maps the
 * response to DiscoverData with the string formatter.
 */
package com.pelvonex.retirement.data.dataProvider.retireOffer

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.retirement.data.dataProvider.common.IRetirementIpaxExecutorProvider
import com.pelvonex.retirement.data.mapper.toDiscoverData
import com.pelvonex.retirement.data.requestFactory.IRetireOfferRequestFactory
import com.pelvonex.retirement.data.service.retireOffer.IRetireOfferServiceProvider
import com.pelvonex.retirement.domain.model.discover.DiscoverData
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import javax.inject.Inject

class RetireOfferDataProvider @Inject constructor(
    private val retireOfferServiceProvider: IRetireOfferServiceProvider,
    private val retirementIpaxExecutorProvider: IRetirementIpaxExecutorProvider,
    private val retireOfferRequestFactory: IRetireOfferRequestFactory,
    private val stringFormatter: IStringFormatter,
) : IRetireOfferDataProvider {

    /**
     * The executor is read from the provider on every call. A call made before onboarding saves a
     * retirement executor therefore goes out with whatever executor the provider held at that
     * moment.
     */
    override suspend fun getDiscoverData(retirementAccountType: RetirementAccountType): DiscoverData =
        retireOfferServiceProvider.withAuthorizedUnaryService(
            method = { request -> getDiscoverData(request) },
            requestModel = retireOfferRequestFactory.buildDiscoverRequest(retirementAccountType),
            executor = retirementIpaxExecutorProvider.getIpaxExecutor(),
        ).toDiscoverData(stringFormatter)
}
