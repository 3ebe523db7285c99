/*
 * Tells Hilt which internal class to inject wherever one of this module's interfaces is requested,
 * app-wide through the singleton component. Callers depend only on the interfaces, so an
 * implementation can be swapped by changing one binding here. Self-trade gRPC feature flag access,
 * data provision, repository and use cases are bound alongside the bonds, retirement and
 * onboarding use cases. Each @Binds method only aliases a type. Scoping comes from the
 * implementation class itself, so an unscoped implementation gives every injection site a new
 * instance.
 */
package com.pelvonex.featuresenabled.di

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.featuresenabled.IGetUserTradingAvailabilityForNewOnboarding
import com.pelvonex.featuresenabled.IIsEMoneyBondsEnabledUseCase
import com.pelvonex.featuresenabled.IIsRetirementEnabledUseCase
import com.pelvonex.featuresenabled.INewOnboardingEnabledUseCase
import com.pelvonex.featuresenabled.IOnboardingAccountActivationFormUseCase
import com.pelvonex.featuresenabled.ISelfTradeFeatureAvailabilityUseCase
import com.pelvonex.featuresenabled.ISelfTradeFeaturesEnabledUseCase
import com.pelvonex.featuresenabled.data.selfTrade.service.ISelfTradeFeatureFlagServiceProvider
import com.pelvonex.featuresenabled.data.selfTrade.service.SelfTradeFeatureFlagServiceConfig
import com.pelvonex.featuresenabled.data.selfTrade.service.SelfTradeFeatureFlagServiceProvider
import com.pelvonex.featuresenabled.data.selfTrade.service.provider.ISelfTradeFeaturesDataProvider
import com.pelvonex.featuresenabled.data.selfTrade.service.provider.SelfTradeFeaturesDataProvider
import com.pelvonex.featuresenabled.data.selfTrade.service.repository.ISelfTradeIpaxFeaturesRepository
import com.pelvonex.featuresenabled.data.selfTrade.service.repository.SelfTradeIpaxFeaturesRepository
import com.pelvonex.featuresenabled.domain.usecase.bonds.IsEMoneyBondsEnabledUseCase
import com.pelvonex.featuresenabled.domain.usecase.onboarding.accountActivation.OnboardingAccountActivationFormUseCase
import com.pelvonex.featuresenabled.domain.usecase.onboarding.newOnboarding.NewOnboardingEnabledUseCase
import com.pelvonex.featuresenabled.domain.usecase.onboarding.userTradingAvailability.GetUserTradingAvailabilityForNewOnboarding
import com.pelvonex.featuresenabled.domain.usecase.retirement.IsRetirementEnabledUseCase
import com.pelvonex.featuresenabled.domain.usecase.selfTrade.SelfTradeFeatureAvailabilityUseCase
import com.pelvonex.featuresenabled.domain.usecase.selfTrade.SelfTradeFeaturesEnabledUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.pelvonex.ipax.pub.grpc.selftradefeatureflag.v1.FeatureFlagServiceGrpcKt.FeatureFlagServiceCoroutineStub

@Module
@InstallIn(SingletonComponent::class)
internal abstract class FeaturesEnabledModuleBinds {

    /**
     * Binds under the generic GrpcServiceConfig<FeatureFlagServiceCoroutineStub> type, so any site
     * asking for a config of that stub type receives SelfTradeFeatureFlagServiceConfig. Binding a
     * second class to the same generic type in this component would be a duplicate-binding error.
     */
    @Binds
    abstract fun bindSelfTradeFeatureFlagServiceConfig(config: SelfTradeFeatureFlagServiceConfig): GrpcServiceConfig<FeatureFlagServiceCoroutineStub>

    @Binds
    abstract fun bindSelfTradeFeatureFlagServiceProvider(provider: SelfTradeFeatureFlagServiceProvider): ISelfTradeFeatureFlagServiceProvider

    @Binds
    abstract fun bindSelfTradeFeaturesDataProvider(dataProvider: SelfTradeFeaturesDataProvider): ISelfTradeFeaturesDataProvider

    @Binds
    abstract fun bindSelfTradeIpaxFeaturesRepository(repository: SelfTradeIpaxFeaturesRepository): ISelfTradeIpaxFeaturesRepository

    @Binds
    abstract fun bindSelfTradeFeatureAvailabilityUseCase(useCase: SelfTradeFeatureAvailabilityUseCase): ISelfTradeFeatureAvailabilityUseCase

    @Binds
    abstract fun bindSelfTradeFeaturesEnabledUseCase(useCase: SelfTradeFeaturesEnabledUseCase): ISelfTradeFeaturesEnabledUseCase

    /**
     * Whoever injects IIsEMoneyBondsEnabledUseCase gets the implementation that reports the
     * feature as disabled.
     */
    @Binds
    abstract fun bindIsEMoneyBondsEnabledUseCase(useCase: IsEMoneyBondsEnabledUseCase): IIsEMoneyBondsEnabledUseCase

    @Binds
    abstract fun bindIsRetirementEnabledUseCase(useCase: IsRetirementEnabledUseCase): IIsRetirementEnabledUseCase

    @Binds
    abstract fun bindNewOnboardingEnabledUseCase(useCase: NewOnboardingEnabledUseCase): INewOnboardingEnabledUseCase

    /**
     * NewOnboardingEnabledUseCase takes IOnboardingAccountActivationFormUseCase in its
     * constructor, so this binding also decides how that use case checks trial status.
     */
    @Binds
    abstract fun bindOnboardingAccountActivationFormUseCase(useCase: OnboardingAccountActivationFormUseCase): IOnboardingAccountActivationFormUseCase

    @Binds
    abstract fun bindGetUserTradingAvailabilityForNewOnboarding(useCase: GetUserTradingAvailabilityForNewOnboarding): IGetUserTradingAvailabilityForNewOnboarding
}
