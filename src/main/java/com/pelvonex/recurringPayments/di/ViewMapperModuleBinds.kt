/*
 * Hilt module that binds five view-mapper interfaces to their implementations in the singleton
 * component. UI classes depend only on the interfaces, while Dagger supplies the concrete mappers.
 */
package com.pelvonex.recurringPayments.di

import com.pelvonex.recurringPayments.ui.autoInvestDetails.AutoInvestDetailsViewMapper
import com.pelvonex.recurringPayments.ui.autoInvestDetails.IAutoInvestDetailsViewMapper
import com.pelvonex.recurringPayments.ui.autoInvestSettings.AutoInvestSettingsViewMapper
import com.pelvonex.recurringPayments.ui.autoInvestSettings.IAutoInvestSettingsViewMapper
import com.pelvonex.recurringPayments.ui.investingMethod.IInvestingMethodViewMapper
import com.pelvonex.recurringPayments.ui.investingMethod.InvestingMethodViewMapper
import com.pelvonex.recurringPayments.ui.selectCard.ISelectCardViewMapper
import com.pelvonex.recurringPayments.ui.selectCard.SelectCardViewMapper
import com.pelvonex.recurringPayments.ui.yourOrderSummary.IYourOrderSummaryViewMapper
import com.pelvonex.recurringPayments.ui.yourOrderSummary.YourOrderSummaryViewMapper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ViewMapperModuleBinds {
    /**
     * The abstract method is only a declaration for Dagger; it has no body and is never invoked.
     */
    @Binds
    abstract fun bindAutoInvestDetailsViewMapper(impl: AutoInvestDetailsViewMapper): IAutoInvestDetailsViewMapper

    @Binds
    abstract fun bindAutoInvestSettingsViewMapper(impl: AutoInvestSettingsViewMapper): IAutoInvestSettingsViewMapper

    /**
     * To swap a mapper implementation, change only the parameter type here; injecting classes keep
     * using the interface.
     */
    @Binds
    abstract fun bindInvestingMethodViewMapper(impl: InvestingMethodViewMapper): IInvestingMethodViewMapper

    @Binds
    abstract fun bindSelectCardViewMapper(impl: SelectCardViewMapper): ISelectCardViewMapper

    /**
     * If the implementation has no scope annotation, each injection point receives its own mapper
     * instance.
     */
    @Binds
    abstract fun bindYourOrderSummaryViewMapper(impl: YourOrderSummaryViewMapper): IYourOrderSummaryViewMapper
}
