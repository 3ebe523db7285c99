/*
 * Hilt module that maps each recurring-payments analytics interface to its implementation in the
 * singleton component, so a class that injects an interface gets the matching class. The methods
 * are abstract because @Binds needs only the signature, and Dagger never calls them. @Binds adds
 * no scope, so an instance is shared only if its implementation is itself scoped.
 */
package com.pelvonex.recurringPayments.di

import com.pelvonex.recurringPayments.ui.autoInvestActive.analytics.AutoInvestActiveBottomSheetAnalytics
import com.pelvonex.recurringPayments.ui.autoInvestActive.analytics.IAutoInvestActiveBottomSheetAnalytics
import com.pelvonex.recurringPayments.ui.autoInvestDetails.analytics.AutoInvestDetailsAnalytics
import com.pelvonex.recurringPayments.ui.autoInvestDetails.analytics.IAutoInvestDetailsAnalytics
import com.pelvonex.recurringPayments.ui.autoInvestSettings.analytics.AutoInvestSettingsAnalytics
import com.pelvonex.recurringPayments.ui.autoInvestSettings.analytics.IAutoInvestSettingsAnalytics
import com.pelvonex.recurringPayments.ui.deletePaymentOrder.analytics.DeletePaymentOrderBottomSheetAnalytics
import com.pelvonex.recurringPayments.ui.deletePaymentOrder.analytics.IDeletePaymentOrderBottomSheetAnalytics
import com.pelvonex.recurringPayments.ui.investingMethod.analytics.IInvestingMethodAnalytics
import com.pelvonex.recurringPayments.ui.investingMethod.analytics.InvestingMethodAnalytics
import com.pelvonex.recurringPayments.ui.selectCard.analytics.ISelectCardAnalytics
import com.pelvonex.recurringPayments.ui.selectCard.analytics.SelectCardAnalytics
import com.pelvonex.recurringPayments.ui.yourOrderSummary.analytics.IYourOrderSummaryAnalytics
import com.pelvonex.recurringPayments.ui.yourOrderSummary.analytics.YourOrderSummaryAnalytics
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class AnalyticsModuleBinds {
    @Binds
    abstract fun bindAutoInvestActiveBottomSheetAnalytics(impl: AutoInvestActiveBottomSheetAnalytics): IAutoInvestActiveBottomSheetAnalytics

    @Binds
    abstract fun bindAutoInvestDetailsAnalytics(impl: AutoInvestDetailsAnalytics): IAutoInvestDetailsAnalytics

    @Binds
    abstract fun bindAutoInvestSettingsAnalytics(impl: AutoInvestSettingsAnalytics): IAutoInvestSettingsAnalytics

    /**
     * The parameter type must be a subtype of the return type, or Dagger rejects the binding.
     */
    @Binds
    abstract fun bindDeletePaymentOrderBottomSheetAnalytics(impl: DeletePaymentOrderBottomSheetAnalytics): IDeletePaymentOrderBottomSheetAnalytics

    @Binds
    abstract fun bindInvestingMethodAnalytics(impl: InvestingMethodAnalytics): IInvestingMethodAnalytics

    @Binds
    abstract fun bindSelectCardAnalytics(impl: SelectCardAnalytics): ISelectCardAnalytics

    /**
     * Binding the same interface again in another installed module would cause a duplicate-binding
     * compile error.
     */
    @Binds
    abstract fun bindYourOrderSummaryAnalytics(impl: YourOrderSummaryAnalytics): IYourOrderSummaryAnalytics
}
