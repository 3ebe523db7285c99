/*
 * Tells Hilt which implementation to supply for each social screen's analytics interface, in the
 * app-wide singleton component. Each abstract @Binds method maps its parameter type to its return
 * type. Dagger generates the wiring at compile time, so a missing or duplicate binding fails the
 * build rather than a screen at runtime.
 */
package com.pelvonex.social.di

import com.pelvonex.social.ui.gopublicpopup.analytics.IMakeProfilePublicBottomSheetAnalytics
import com.pelvonex.social.ui.gopublicpopup.analytics.MakeProfilePublicBottomSheetAnalytics
import com.pelvonex.social.ui.joincommunity.analytics.IJoinCommunityAnalytics
import com.pelvonex.social.ui.joincommunity.analytics.JoinCommunityAnalytics
import com.pelvonex.social.ui.makepublic.analytics.IMakeProfilePublicAnalytics
import com.pelvonex.social.ui.makepublic.analytics.MakeProfilePublicAnalytics
import com.pelvonex.social.ui.profile.investorprofile.analytics.IInvestorProfileAnalytics
import com.pelvonex.social.ui.profile.investorprofile.analytics.InvestorProfileAnalytics
import com.pelvonex.social.ui.profile.myprofile.analytics.IMyProfileAnalytics
import com.pelvonex.social.ui.profile.myprofile.analytics.MyProfileAnalytics
import com.pelvonex.social.ui.topinvestors.analytics.ITopInvestorsAnalytics
import com.pelvonex.social.ui.topinvestors.analytics.TopInvestorsAnalytics
import com.pelvonex.social.ui.leaderboard.analytics.ILeaderboardAnalytics
import com.pelvonex.social.ui.leaderboard.analytics.LeaderboardAnalytics
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class AnalyticsModuleBinds {

    @Binds
    abstract fun bindMakeProfilePublicBottomSheetAnalytics(impl: MakeProfilePublicBottomSheetAnalytics): IMakeProfilePublicBottomSheetAnalytics

    @Binds
    abstract fun bindJoinCommunityAnalytics(impl: JoinCommunityAnalytics): IJoinCommunityAnalytics

    @Binds
    abstract fun bindMakeProfilePublicAnalytics(impl: MakeProfilePublicAnalytics): IMakeProfilePublicAnalytics

    @Binds
    abstract fun bindTopInvestorsAnalytics(impl: TopInvestorsAnalytics): ITopInvestorsAnalytics

    @Binds
    abstract fun bindLeaderboardAnalytics(impl: LeaderboardAnalytics): ILeaderboardAnalytics

    /**
     * These parameter names differ from the impl style above, but Dagger keys only on types, so
     * renaming them changes nothing.
     */
    @Binds
    abstract fun bindInvestorProfileAnalytics(investorProfileAnalytics: InvestorProfileAnalytics): IInvestorProfileAnalytics

    @Binds
    abstract fun bindMyProfileAnalytics(myProfileAnalytics: MyProfileAnalytics): IMyProfileAnalytics
}
