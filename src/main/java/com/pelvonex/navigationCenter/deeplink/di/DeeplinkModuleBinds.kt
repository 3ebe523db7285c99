/*
 * Wires the deeplink layer into the app-wide Hilt singleton component by mapping interfaces to
 * their implementations. Four plain bindings supply the deeplink repository, the campaign data
 * repository and the two deeplink use cases. The remaining bindings each add one area's direction
 * resolver to a shared Set of IGetDeeplinkDirectionUseCase, which Dagger builds for any consumer
 * that injects that set. The module is abstract and uses only @Binds, so nothing is constructed
 * here, and each implementation must offer an injectable constructor.
 */
package com.pelvonex.navigationCenter.deeplink.di

import com.pelvonex.navigationCenter.ICampaignDataRepository
import com.pelvonex.navigationCenter.IDeeplinkHandlerUseCase
import com.pelvonex.navigationCenter.IDeeplinkUseCase
import com.pelvonex.navigationCenter.deeplink.data.repository.CampaignDataRepository
import com.pelvonex.navigationCenter.deeplink.data.repository.DeeplinkRepository
import com.pelvonex.navigationCenter.deeplink.domain.repository.IDeeplinkRepository
import com.pelvonex.navigationCenter.deeplink.domain.usecase.DeeplinkHandlerUseCase
import com.pelvonex.navigationCenter.deeplink.domain.usecase.DeeplinkUseCase
import com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection.CalendarGetDeeplinkDirectionUseCase
import com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection.DiscoverGetDeeplinkDirectionUseCase
import com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection.EducationGetDeeplinkDirectionUseCase
import com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection.HotInstrumentsGetDeeplinkDirectionUseCase
import com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection.IGetDeeplinkDirectionUseCase
import com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection.InvestmentPlansGetDeeplinkDirectionUseCase
import com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection.NewsGetDeeplinkDirectionUseCase
import com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection.PortfolioGetDeeplinkDirectionUseCase
import com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection.ReferFriendGetDeeplinkDirectionUseCase
import com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection.SocialGetDeeplinkDirectionUseCase
import com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection.TradingDeeplinkDirectionUseCase
import com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection.parcelable.IGetDeeplinkParcelableDirectionUseCase
import com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection.parcelable.WebFragmentDeeplinkDirectionUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Bindings of deeplink handling; every area that resolves deeplinks adds its use case to the set.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class DeeplinkModuleBinds {
    @Binds
    abstract fun bindDeeplinkRepository(impl: DeeplinkRepository): IDeeplinkRepository

    @Binds
    abstract fun bindDeeplinkUseCase(impl: DeeplinkUseCase): IDeeplinkUseCase

    @Binds
    abstract fun bindDeeplinkHandlerUseCase(impl: DeeplinkHandlerUseCase): IDeeplinkHandlerUseCase

    @Binds
    abstract fun bindCampaignDataRepository(impl: CampaignDataRepository): ICampaignDataRepository

    @Binds
    @IntoSet
    abstract fun bindCalendarGetDeeplinkDirectionUseCase(impl: CalendarGetDeeplinkDirectionUseCase): IGetDeeplinkDirectionUseCase

    @Binds
    @IntoSet
    abstract fun bindDiscoverGetDeeplinkDirectionUseCase(impl: DiscoverGetDeeplinkDirectionUseCase): IGetDeeplinkDirectionUseCase

    @Binds
    @IntoSet
    abstract fun bindEducationGetDeeplinkDirectionUseCase(impl: EducationGetDeeplinkDirectionUseCase): IGetDeeplinkDirectionUseCase

    @Binds
    @IntoSet
    abstract fun bindHotInstrumentsGetDeeplinkDirectionUseCase(impl: HotInstrumentsGetDeeplinkDirectionUseCase): IGetDeeplinkDirectionUseCase

    @Binds
    @IntoSet
    abstract fun bindInvestmentPlansGetDeeplinkDirectionUseCase(impl: InvestmentPlansGetDeeplinkDirectionUseCase): IGetDeeplinkDirectionUseCase

    @Binds
    @IntoSet
    abstract fun bindNewsGetDeeplinkDirectionUseCase(impl: NewsGetDeeplinkDirectionUseCase): IGetDeeplinkDirectionUseCase

    @Binds
    @IntoSet
    abstract fun bindPortfolioGetDeeplinkDirectionUseCase(impl: PortfolioGetDeeplinkDirectionUseCase): IGetDeeplinkDirectionUseCase

    @Binds
    @IntoSet
    abstract fun bindReferFriendGetDeeplinkDirectionUseCase(impl: ReferFriendGetDeeplinkDirectionUseCase): IGetDeeplinkDirectionUseCase

    @Binds
    @IntoSet
    abstract fun bindSocialGetDeeplinkDirectionUseCase(impl: SocialGetDeeplinkDirectionUseCase): IGetDeeplinkDirectionUseCase

    @Binds
    @IntoSet
    abstract fun bindTradingDeeplinkDirectionUseCase(impl: TradingDeeplinkDirectionUseCase): IGetDeeplinkDirectionUseCase

    /**
     * The web fragment resolver is registered twice: here as a set element, and below as the only
     * IGetDeeplinkParcelableDirectionUseCase, so it serves both kinds of lookup.
     */
    @Binds
    @IntoSet
    abstract fun bindWebFragmentDeeplinkDirectionUseCase(impl: WebFragmentDeeplinkDirectionUseCase): IGetDeeplinkDirectionUseCase

    @Binds
    abstract fun bindGetDeeplinkParcelableDirectionUseCase(webFragmentDeeplinkDirectionUseCase: WebFragmentDeeplinkDirectionUseCase): IGetDeeplinkParcelableDirectionUseCase
}
