/*
 * Tells Hilt which concrete class to inject wherever one of the four screen analytics interfaces
 * is requested. @Binds only aliases an interface to its implementation, so whether instances are
 * shared depends on how each implementation class is annotated.
 */
package com.pelvonex.interest.di

import com.pelvonex.interest.ui.interest.analytics.IInterestAnalytics
import com.pelvonex.interest.ui.interest.analytics.InterestAnalytics
import com.pelvonex.interest.ui.interestInfo.analytics.IInterestInfoAnalytics
import com.pelvonex.interest.ui.interestInfo.analytics.InterestInfoAnalytics
import com.pelvonex.interest.ui.payoutDetails.analytics.IPayoutDetailsAnalytics
import com.pelvonex.interest.ui.payoutDetails.analytics.PayoutDetailsAnalytics
import com.pelvonex.interest.ui.payoutHistory.analytics.IPayoutHistoryAnalytics
import com.pelvonex.interest.ui.payoutHistory.analytics.PayoutHistoryAnalytics
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Anything bound here is application-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class AnalyticsModuleBinds {

    @Binds
    abstract fun bindInterestAnalytics(analytics: InterestAnalytics): IInterestAnalytics

    @Binds
    abstract fun bindInterestInfoAnalytics(analytics: InterestInfoAnalytics): IInterestInfoAnalytics

    /**
     * If two bindings for IPayoutDetailsAnalytics exist in this component, Dagger fails the build.
     */
    @Binds
    abstract fun bindPayoutDetailsAnalytics(analytics: PayoutDetailsAnalytics): IPayoutDetailsAnalytics

    @Binds
    abstract fun bindPayoutHistoryAnalytics(analytics: PayoutHistoryAnalytics): IPayoutHistoryAnalytics
}
