/*
 * Hilt module in the singleton component that binds three data provider interfaces to their
 * implementations. Consumers depend only on the interfaces, so swapping an implementation means
 * changing the parameter type here. The bindings are unscoped, so any sharing of instances comes
 * from the implementation classes.
 */
package com.pelvonex.retirement.di

import com.pelvonex.retirement.data.dataProvider.common.IMainAccountFreeFundsProvider
import com.pelvonex.retirement.data.dataProvider.common.MainAccountFreeFundsProvider
import com.pelvonex.retirement.data.dataProvider.retireOffer.IRetireOfferDataProvider
import com.pelvonex.retirement.data.dataProvider.retireOffer.RetireOfferDataProvider
import com.pelvonex.retirement.data.dataProvider.retirementOverview.IRetirementOverviewDataProvider
import com.pelvonex.retirement.data.dataProvider.retirementOverview.RetirementOverviewDataProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class IpaxDataProviderModuleBinds {

    @Binds
    abstract fun bindRetireOfferDataProvider(impl: RetireOfferDataProvider): IRetireOfferDataProvider

    @Binds
    abstract fun bindRetirementOverviewDataProvider(impl: RetirementOverviewDataProvider): IRetirementOverviewDataProvider

    /**
     * This free funds provider lives in the common package, so classes outside the offer and
     * overview flows may also inject it.
     */
    @Binds
    abstract fun bindMainAccountFreeFundsProvider(impl: MainAccountFreeFundsProvider): IMainAccountFreeFundsProvider
}
