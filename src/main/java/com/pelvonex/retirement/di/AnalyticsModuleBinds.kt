/*
 * Hilt module installed in the singleton component that maps each analytics interface to its
 * concrete class, so screens injecting the interface get that implementation. The @Binds methods
 * are abstract and are never called; Dagger reads them at compile time to build the graph. None of
 * them has a scope annotation, so whether an instance is shared depends only on annotations on the
 * implementation classes.
 */
package com.pelvonex.retirement.di

import com.pelvonex.retirement.ui.chooseStartOption.analytics.ChooseStartOptionAnalytics
import com.pelvonex.retirement.ui.chooseStartOption.analytics.IChooseStartOptionAnalytics
import com.pelvonex.retirement.ui.discover.analytics.DiscoverAnalytics
import com.pelvonex.retirement.ui.discover.analytics.IDiscoverAnalytics
import com.pelvonex.retirement.ui.retirementOverview.analytics.RetirementOverviewAnalytics
import com.pelvonex.retirement.ui.retirementOverview.analytics.IRetirementOverviewAnalytics
import com.pelvonex.retirement.ui.consents.analytics.ConsentsAnalytics
import com.pelvonex.retirement.ui.consents.analytics.IConsentsAnalytics
import com.pelvonex.retirement.ui.addFunds.analytics.AddFundsAnalytics
import com.pelvonex.retirement.ui.addFunds.analytics.IAddFundsAnalytics
import com.pelvonex.retirement.ui.onboarding.analytics.OnboardingAnalytics
import com.pelvonex.retirement.ui.onboarding.analytics.IOnboardingAnalytics
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class AnalyticsModuleBinds {

    @Binds
    abstract fun bindChooseStartOptionAnalytics(impl: ChooseStartOptionAnalytics): IChooseStartOptionAnalytics

    @Binds
    abstract fun bindDiscoverAnalytics(impl: DiscoverAnalytics): IDiscoverAnalytics

    @Binds
    abstract fun bindRetirementOverviewAnalytics(impl: RetirementOverviewAnalytics): IRetirementOverviewAnalytics

    @Binds
    abstract fun bindConsentsAnalytics(impl: ConsentsAnalytics): IConsentsAnalytics

    @Binds
    abstract fun bindAddFundsAnalytics(impl: AddFundsAnalytics): IAddFundsAnalytics

    @Binds
    abstract fun bindOnboardingAnalytics(impl: OnboardingAnalytics): IOnboardingAnalytics
}
