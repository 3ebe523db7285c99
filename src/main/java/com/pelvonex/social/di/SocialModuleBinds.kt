/*
 * Wires the social feature's data and domain layers together by mapping interfaces to concrete
 * classes in the app-wide component. Consumers inject only the interfaces, so an implementation
 * can be swapped by changing one line here. Dagger checks these bindings at compile time: each
 * interface must be bound exactly once in SingletonComponent, and each implementation must itself
 * be constructible, for example through an @Inject constructor. Several bound interfaces are
 * declared in other feature packages, so code that knows only those interfaces receives the social
 * implementations. @Binds adds no scope; sharing depends on each implementation's own annotations.
 */
package com.pelvonex.social.di

import com.pelvonex.accountconfiguration.ISocialVisibilityUseCase
import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.featuresenabled.ISocialAvailabilityUseCase
import com.pelvonex.navigationCenter.ISocialMyProfileDirectionUseCase
import com.pelvonex.social.data.availability.dataprovider.ISocialAvailabilityDataProvider
import com.pelvonex.social.data.availability.dataprovider.SocialAvailabilityDataProvider
import com.pelvonex.social.data.availability.repo.ISocialAvailabilityRepository
import com.pelvonex.social.data.availability.repo.SocialAvailabilityRepository
import com.pelvonex.social.data.deeplink.dataprovider.GenerateProfileLinkDataProvider
import com.pelvonex.social.data.deeplink.dataprovider.IGenerateProfileLinkDataProvider
import com.pelvonex.social.data.deeplink.repo.GenerateProfileLinkRepository
import com.pelvonex.social.data.deeplink.repo.IGenerateProfileLinkRepository
import com.pelvonex.social.data.follow.dataprovider.FollowDataProvider
import com.pelvonex.social.data.follow.dataprovider.IFollowDataProvider
import com.pelvonex.social.data.follow.repo.FollowRepository
import com.pelvonex.social.data.follow.repo.IFollowRepository
import com.pelvonex.social.data.joincommunity.dataprovider.IJoinCommunityDataProvider
import com.pelvonex.social.data.joincommunity.dataprovider.JoinCommunityDataProvider
import com.pelvonex.social.data.joincommunity.repo.IJoinCommunityRepository
import com.pelvonex.social.data.joincommunity.repo.JoinCommunityRepository
import com.pelvonex.social.data.leaderboard.activity.dataprovider.ActivityDataProvider
import com.pelvonex.social.data.leaderboard.activity.dataprovider.IActivityDataProvider
import com.pelvonex.social.data.leaderboard.activity.repo.ActivityRepository
import com.pelvonex.social.data.leaderboard.activity.repo.IActivityRepository
import com.pelvonex.social.data.leaderboard.following.dataprovider.FollowingDataProvider
import com.pelvonex.social.data.leaderboard.following.dataprovider.IFollowingDataProvider
import com.pelvonex.social.data.leaderboard.following.repo.FollowingRepository
import com.pelvonex.social.data.leaderboard.following.repo.IFollowingRepository
import com.pelvonex.social.data.leaderboard.following.sorting.repo.FollowingSortingRepository
import com.pelvonex.social.data.leaderboard.following.sorting.repo.IFollowingSortingRepository
import com.pelvonex.social.data.leaderboard.following.sorting.store.FollowingSortingDataStore
import com.pelvonex.social.data.leaderboard.following.sorting.store.IFollowingSortingDataStore
import com.pelvonex.social.data.leaderboard.leaders.dataprovider.ILeadersDataProvider
import com.pelvonex.social.data.leaderboard.leaders.dataprovider.LeadersDataProvider
import com.pelvonex.social.data.leaderboard.leaders.repo.ILeadersRepository
import com.pelvonex.social.data.leaderboard.leaders.repo.LeadersRepository
import com.pelvonex.social.data.leaderboard.leaders.search.dataprovider.ISearchInvestorsDataProvider
import com.pelvonex.social.data.leaderboard.leaders.search.dataprovider.SearchInvestorsDataProvider
import com.pelvonex.social.data.leaderboard.leaders.search.repo.ISearchInvestorsRepository
import com.pelvonex.social.data.leaderboard.leaders.search.repo.SearchInvestorsRepository
import com.pelvonex.social.data.leaderboard.leaders.sorting.repo.ILeadersSortingRepository
import com.pelvonex.social.data.leaderboard.leaders.sorting.repo.LeadersSortingRepository
import com.pelvonex.social.data.makepublic.repo.IMakeProfilePublicRepository
import com.pelvonex.social.data.makepublic.repo.MakeProfilePublicRepository
import com.pelvonex.social.data.myprofile.details.dataprovider.IMyProfileDetailsDataProvider
import com.pelvonex.social.data.myprofile.details.dataprovider.MyProfileDetailsDataProvider
import com.pelvonex.social.data.myprofile.details.repo.IMyProfileDetailsRepository
import com.pelvonex.social.data.myprofile.details.repo.MyProfileDetailsRepository
import com.pelvonex.social.data.myprofile.edit.dataprovider.EditProfileDataProvider
import com.pelvonex.social.data.myprofile.edit.dataprovider.IEditProfileDataProvider
import com.pelvonex.social.data.myprofile.edit.repo.EditProfileRepository
import com.pelvonex.social.data.myprofile.edit.repo.IEditProfileRepository
import com.pelvonex.social.data.myprofile.visibility.dataprovider.IMyProfileVisibilityDataProvider
import com.pelvonex.social.data.myprofile.visibility.dataprovider.MyProfileVisibilityDataProvider
import com.pelvonex.social.data.myprofile.visibility.repo.IMyProfileVisibilityRepository
import com.pelvonex.social.data.myprofile.visibility.repo.MyProfileVisibilityRepository
import com.pelvonex.social.data.personstatus.dataprovider.IPersonStatusDataProvider
import com.pelvonex.social.data.personstatus.dataprovider.PersonStatusDataProvider
import com.pelvonex.social.data.profile.details.dataprovider.IInvestorDetailsDataProvider
import com.pelvonex.social.data.profile.details.dataprovider.InvestorDetailsDataProvider
import com.pelvonex.social.data.profile.details.repo.IInvestorDetailsRepository
import com.pelvonex.social.data.profile.details.repo.InvestorDetailsRepository
import com.pelvonex.social.data.profile.history.dataprovider.HistoryDataProvider
import com.pelvonex.social.data.profile.history.dataprovider.IHistoryDataProvider
import com.pelvonex.social.data.profile.history.repo.HistoryRepository
import com.pelvonex.social.data.profile.history.repo.IHistoryRepository
import com.pelvonex.social.data.profile.overview.dataprovider.IInvestorOverviewDataProvider
import com.pelvonex.social.data.profile.overview.dataprovider.InvestorOverviewDataProvider
import com.pelvonex.social.data.profile.overview.repo.IInvestorOverviewRepository
import com.pelvonex.social.data.profile.overview.repo.InvestorOverviewRepository
import com.pelvonex.social.data.profile.portfolio.dataprovider.IPortfolioDataProvider
import com.pelvonex.social.data.profile.portfolio.dataprovider.PortfolioDataProvider
import com.pelvonex.social.data.profile.portfolio.repo.IPortfolioRepository
import com.pelvonex.social.data.profile.portfolio.repo.PortfolioRepository
import com.pelvonex.social.data.service.ISocialServiceProvider
import com.pelvonex.social.data.service.SocialServiceConfig
import com.pelvonex.social.data.service.SocialServiceProvider
import com.pelvonex.social.data.topinvestors.dataprovider.ITopInvestorsDataProvider
import com.pelvonex.social.data.topinvestors.dataprovider.TopInvestorsDataProvider
import com.pelvonex.social.data.topinvestors.repo.ITopInvestorsRepository
import com.pelvonex.social.data.topinvestors.repo.TopInvestorsRepository
import com.pelvonex.social.data.usersettings.repo.IUserSettingsRepository
import com.pelvonex.social.data.usersettings.repo.UserSettingsRepository
import com.pelvonex.social.domain.usecase.availability.SocialAvailabilityUseCase
import com.pelvonex.social.domain.usecase.availability.SocialVisibilityUseCase
import com.pelvonex.social.domain.usecase.feature.ISocialFeatureAvailabilityUseCase
import com.pelvonex.social.domain.usecase.feature.SocialFeatureAvailabilityUseCase
import com.pelvonex.social.domain.usecase.follow.FollowUseCase
import com.pelvonex.social.domain.usecase.follow.IFollowUseCase
import com.pelvonex.social.domain.usecase.leaderboard.following.sorting.FollowingSortingUseCase
import com.pelvonex.social.domain.usecase.leaderboard.following.sorting.IFollowingSortingUseCase
import com.pelvonex.social.domain.usecase.leaderboard.leaders.sorting.ILeadersSortingUseCase
import com.pelvonex.social.domain.usecase.leaderboard.leaders.sorting.LeadersSortingUseCase
import com.pelvonex.social.domain.usecase.makepublic.IMakeProfilePublicUseCase
import com.pelvonex.social.domain.usecase.makepublic.MakeProfilePublicUseCase
import com.pelvonex.social.domain.usecase.myprofile.visibility.IMyProfileVisibilityUseCase
import com.pelvonex.social.domain.usecase.myprofile.visibility.MyProfileVisibilityUseCase
import com.pelvonex.social.domain.usecase.myprofiledirection.SocialMyProfileDirectionUseCase
import com.pelvonex.social.domain.usecase.personstatus.IPersonStatusUseCase
import com.pelvonex.social.domain.usecase.personstatus.PersonStatusUseCase
import com.pelvonex.social.grpc.v1.Rx3SocialServiceGrpc
import com.pelvonex.social.ui.topinvestors.ITopInvestorViewMapper
import com.pelvonex.social.ui.topinvestors.TopInvestorViewMapper
import com.pelvonex.social.domain.usecase.usersettings.GetRewardsContainerUseCase
import com.pelvonex.social.domain.usecase.usersettings.IGetRewardsContainerUseCase
import com.pelvonex.social.utils.DateHelper
import com.pelvonex.social.utils.IDateHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the social data providers, repositories and use cases to their interfaces.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class SocialModuleBinds {

    /**
     * Method order does not matter to Dagger; bindings are grouped by feature, each data provider
     * listed before its repository.
     */
    @Binds
    abstract fun bindSocialAvailabilityDataProvider(impl: SocialAvailabilityDataProvider): ISocialAvailabilityDataProvider

    /**
     * Injecting ISocialAvailabilityRepository yields SocialAvailabilityRepository; a second
     * binding for this interface anywhere in SingletonComponent would be a duplicate-binding build
     * error.
     */
    @Binds
    abstract fun bindSocialAvailabilityRepository(impl: SocialAvailabilityRepository): ISocialAvailabilityRepository

    /**
     * Profile deep-link generation is split into a data-provider interface and a repository
     * interface, each bound to its own class.
     */
    @Binds
    abstract fun bindGenerateProfileLinkDataProvider(impl: GenerateProfileLinkDataProvider): IGenerateProfileLinkDataProvider

    /**
     * Callers that inject this interface stay independent of GenerateProfileLinkRepository, so
     * replacing the class means changing only this line.
     */
    @Binds
    abstract fun bindGenerateProfileLinkRepository(impl: GenerateProfileLinkRepository): IGenerateProfileLinkRepository

    /**
     * Follow data access; FollowUseCase, bound further down, is a separate binding for the domain
     * layer.
     */
    @Binds
    abstract fun bindFollowDataProvider(impl: FollowDataProvider): IFollowDataProvider

    @Binds
    abstract fun bindFollowRepository(impl: FollowRepository): IFollowRepository

    /**
     * Join-community data provider and repository; the matching analytics interface is bound in
     * AnalyticsModuleBinds instead.
     */
    @Binds
    abstract fun bindJoinCommunityDataProvider(impl: JoinCommunityDataProvider): IJoinCommunityDataProvider

    @Binds
    abstract fun bindJoinCommunityRepository(impl: JoinCommunityRepository): IJoinCommunityRepository

    /**
     * Leaderboard bindings start here, covering activity, following, leaders, search and the two
     * sorting features.
     */
    @Binds
    abstract fun bindActivityDataProvider(impl: ActivityDataProvider): IActivityDataProvider

    @Binds
    abstract fun bindActivityRepository(impl: ActivityRepository): IActivityRepository

    @Binds
    abstract fun bindFollowingDataProvider(impl: FollowingDataProvider): IFollowingDataProvider

    @Binds
    abstract fun bindFollowingRepository(impl: FollowingRepository): IFollowingRepository

    /**
     * Following sorting has both a repository and a data store interface; each must resolve for
     * any class that depends on it.
     */
    @Binds
    abstract fun bindFollowingSortingRepository(impl: FollowingSortingRepository): IFollowingSortingRepository

    @Binds
    abstract fun bindFollowingSortingDataStore(impl: FollowingSortingDataStore): IFollowingSortingDataStore

    /**
     * Leaders data provider and repository; leader search and leader sorting follow as separate
     * interfaces.
     */
    @Binds
    abstract fun bindLeadersDataProvider(impl: LeadersDataProvider): ILeadersDataProvider

    @Binds
    abstract fun bindLeadersRepository(impl: LeadersRepository): ILeadersRepository

    @Binds
    abstract fun bindSearchInvestorsDataProvider(impl: SearchInvestorsDataProvider): ISearchInvestorsDataProvider

    @Binds
    abstract fun bindSearchInvestorsRepository(impl: SearchInvestorsRepository): ISearchInvestorsRepository

    /**
     * Only a repository is bound for leaders sorting here; its use case is bound as
     * ILeadersSortingUseCase further down.
     */
    @Binds
    abstract fun bindLeadersSortingRepository(impl: LeadersSortingRepository): ILeadersSortingRepository

    /**
     * Make-public repository; its use case is bound as IMakeProfilePublicUseCase below, and its
     * screen and bottom-sheet analytics live in AnalyticsModuleBinds.
     */
    @Binds
    abstract fun bindMakeProfilePublicRepository(impl: MakeProfilePublicRepository): IMakeProfilePublicRepository

    /**
     * My-profile bindings: details, edit and visibility each get a data provider and a repository.
     */
    @Binds
    abstract fun bindMyProfileDetailsDataProvider(impl: MyProfileDetailsDataProvider): IMyProfileDetailsDataProvider

    @Binds
    abstract fun bindMyProfileDetailsRepository(impl: MyProfileDetailsRepository): IMyProfileDetailsRepository

    @Binds
    abstract fun bindEditProfileDataProvider(impl: EditProfileDataProvider): IEditProfileDataProvider

    @Binds
    abstract fun bindEditProfileRepository(impl: EditProfileRepository): IEditProfileRepository

    @Binds
    abstract fun bindMyProfileVisibilityDataProvider(impl: MyProfileVisibilityDataProvider): IMyProfileVisibilityDataProvider

    @Binds
    abstract fun bindMyProfileVisibilityRepository(impl: MyProfileVisibilityRepository): IMyProfileVisibilityRepository

    /**
     * Person status has a data provider bound here and a use case bound below, with no repository
     * interface in this module.
     */
    @Binds
    abstract fun bindPersonStatusDataProvider(impl: PersonStatusDataProvider): IPersonStatusDataProvider

    /**
     * Investor-profile bindings: details, history, overview and portfolio, each as a data provider
     * and repository pair.
     */
    @Binds
    abstract fun bindInvestorDetailsDataProvider(impl: InvestorDetailsDataProvider): IInvestorDetailsDataProvider

    @Binds
    abstract fun bindInvestorDetailsRepository(impl: InvestorDetailsRepository): IInvestorDetailsRepository

    @Binds
    abstract fun bindHistoryDataProvider(impl: HistoryDataProvider): IHistoryDataProvider

    @Binds
    abstract fun bindHistoryRepository(impl: HistoryRepository): IHistoryRepository

    @Binds
    abstract fun bindInvestorOverviewDataProvider(impl: InvestorOverviewDataProvider): IInvestorOverviewDataProvider

    @Binds
    abstract fun bindInvestorOverviewRepository(impl: InvestorOverviewRepository): IInvestorOverviewRepository

    @Binds
    abstract fun bindPortfolioDataProvider(impl: PortfolioDataProvider): IPortfolioDataProvider

    @Binds
    abstract fun bindPortfolioRepository(impl: PortfolioRepository): IPortfolioRepository

    /**
     * TopInvestorsRepository takes ITopInvestorsDataProvider in its constructor, so this binding
     * satisfies it; dropping it fails the build.
     */
    @Binds
    abstract fun bindTopInvestorsDataProvider(impl: TopInvestorsDataProvider): ITopInvestorsDataProvider

    @Binds
    abstract fun bindTopInvestorsRepository(impl: TopInvestorsRepository): ITopInvestorsRepository

    @Binds
    abstract fun bindUserSettingsRepository(impl: UserSettingsRepository): IUserSettingsRepository

    /**
     * Use-case bindings follow. ISocialAvailabilityUseCase is declared in the featuresenabled
     * package, so code there receives the social implementation through this line.
     */
    @Binds
    abstract fun bindSocialAvailabilityUseCase(impl: SocialAvailabilityUseCase): ISocialAvailabilityUseCase

    /**
     * ISocialVisibilityUseCase comes from accountconfiguration, while its implementation class
     * sits in the availability use-case package.
     */
    @Binds
    abstract fun bindSocialVisibilityUseCase(impl: SocialVisibilityUseCase): ISocialVisibilityUseCase

    /**
     * Unlike the two above, this feature-availability interface is declared inside the social
     * domain package.
     */
    @Binds
    abstract fun bindSocialFeatureAvailabilityUseCase(impl: SocialFeatureAvailabilityUseCase): ISocialFeatureAvailabilityUseCase

    /**
     * Follow use case, separate from the follow repository and data provider bound earlier.
     */
    @Binds
    abstract fun bindFollowUseCase(impl: FollowUseCase): IFollowUseCase

    @Binds
    abstract fun bindLeadersSortingUseCase(impl: LeadersSortingUseCase): ILeadersSortingUseCase

    @Binds
    abstract fun bindMakeProfilePublicUseCase(impl: MakeProfilePublicUseCase): IMakeProfilePublicUseCase

    @Binds
    abstract fun bindMyProfileVisibilityUseCase(impl: MyProfileVisibilityUseCase): IMyProfileVisibilityUseCase

    /**
     * ISocialMyProfileDirectionUseCase is declared in navigationCenter, so that package resolves
     * it to the social implementation through this binding.
     */
    @Binds
    abstract fun bindSocialMyProfileDirectionUseCase(impl: SocialMyProfileDirectionUseCase): ISocialMyProfileDirectionUseCase

    @Binds
    abstract fun bindPersonStatusUseCase(impl: PersonStatusUseCase): IPersonStatusUseCase

    /**
     * Provider for the social backend service; its gRPC configuration is bound at the end of this
     * module.
     */
    @Binds
    abstract fun bindSocialServiceProvider(impl: SocialServiceProvider): ISocialServiceProvider

    /**
     * A UI-layer mapper bound in this module, so UI classes inject ITopInvestorViewMapper from the
     * same singleton graph.
     */
    @Binds
    abstract fun bindTopInvestorViewMapper(impl: TopInvestorViewMapper): ITopInvestorViewMapper

    /**
     * Rewards-container use case from the usersettings use-case package, alongside the
     * IUserSettingsRepository binding above.
     */
    @Binds
    abstract fun bindGetRewardsContainerUseCase(impl: GetRewardsContainerUseCase): IGetRewardsContainerUseCase

    /**
     * The parameter name differs from the impl style used above; Dagger keys only on types, so
     * naming has no effect.
     */
    @Binds
    abstract fun bindFollowingSortingUseCase(followingSortingUseCase: FollowingSortingUseCase): IFollowingSortingUseCase

    /**
     * Date handling sits behind IDateHelper, so dependents see only the interface and not
     * DateHelper.
     */
    @Binds
    abstract fun bindDateHelper(dateHelper: DateHelper): IDateHelper

    /**
     * The key includes the type argument: only requests for GrpcServiceConfig of
     * RxSocialServiceStub match, and a config for another stub type needs its own binding.
     */
    @Binds
    internal abstract fun bindSocialServiceConfig(config: SocialServiceConfig): GrpcServiceConfig<Rx3SocialServiceGrpc.RxSocialServiceStub>
}
