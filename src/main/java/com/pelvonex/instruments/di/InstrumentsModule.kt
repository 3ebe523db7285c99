/*
 * Tells Hilt which concrete class to hand out whenever code in the singleton component asks for
 * one of the instruments feature's interfaces. Each @Binds method is an alias: Dagger builds the
 * implementation through its own @Inject constructor. So the implementation's annotations, not
 * this module, decide whether one instance is shared or a new one is made per request. The single
 * @Provides method in the companion covers the one dependency that is handed over as an existing
 * object. Binding an interface a second time makes the Dagger graph fail to compile.
 */
package com.pelvonex.instruments.di

import com.pelvonex.instruments.IAssetClassTranslationUseCase
import com.pelvonex.instruments.IDetermineWhetherDMA
import com.pelvonex.instruments.IGetCurrencyByAssetClass
import com.pelvonex.instruments.IGetInstrumentTypeByAssetClass
import com.pelvonex.instruments.IGetInstrumentTypeById
import com.pelvonex.instruments.IGetPipsSettings
import com.pelvonex.instruments.IHasSufficientLiquidity
import com.pelvonex.instruments.IInstrumentGroupLocalRepository
import com.pelvonex.instruments.IInstrumentGroupRemoteRepository
import com.pelvonex.instruments.IInstrumentGroupUseCase
import com.pelvonex.instruments.IInstrumentInfoChangeDataAvailability
import com.pelvonex.instruments.IInstrumentListEditScopeRepository
import com.pelvonex.instruments.IInstrumentLogoUseCase
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.ISessionTypeUseCase
import com.pelvonex.instruments.IStopLossAvailabilityUseCase
import com.pelvonex.instruments.ISubAssetClassTranslationUseCase
import com.pelvonex.instruments.ITakeProfitAvailabilityUseCase
import com.pelvonex.instruments.IVWAPUseCase
import com.pelvonex.instruments.analytics.HotInstrumentsAnalytics
import com.pelvonex.instruments.analytics.IHotInstrumentsAnalytics
import com.pelvonex.instruments.analytics.IInstrumentAddToGroupAnalytics
import com.pelvonex.instruments.analytics.IInstrumentGroupsAnalytics
import com.pelvonex.instruments.analytics.InstrumentAddToGroupAnalytics
import com.pelvonex.instruments.analytics.InstrumentGroupsAnalytics
import com.pelvonex.instruments.data.instrument.InstrumentRepository
import com.pelvonex.instruments.data.instrumentgroup.InstrumentGroupLocalRepository
import com.pelvonex.instruments.data.instrumentgroup.InstrumentGroupRemoteRepository
import com.pelvonex.instruments.data.instrumentgroup.service.IInstrumentGroupServiceProvider
import com.pelvonex.instruments.data.instrumentgroup.service.InstrumentGroupServiceProvider
import com.pelvonex.instruments.data.instrumentlistedit.InstrumentListEditScopeRepository
import com.pelvonex.instruments.data.sessiontype.ISessionTypeRepository
import com.pelvonex.instruments.data.sessiontype.SessionTypeRepository
import com.pelvonex.instruments.domain.executiontype.usecase.DetermineWhetherDMA
import com.pelvonex.instruments.domain.getcurrencybyassetclass.GetCurrencyByAssetClass
import com.pelvonex.instruments.domain.getinstrumenttypebyassetclass.GetInstrumentTypeByAssetClass
import com.pelvonex.instruments.domain.getinstrumenttypebyid.GetInstrumentTypeById
import com.pelvonex.instruments.domain.getpipssettings.GetPipsSettings
import com.pelvonex.instruments.domain.hassufficientliquidity.HasSufficientLiquidity
import com.pelvonex.instruments.domain.instrumentgroup.IInstrumentGroupNameRulesUseCase
import com.pelvonex.instruments.domain.instrumentgroup.InstrumentGroupNameRulesUseCase
import com.pelvonex.instruments.domain.instrumentinfo.InstrumentInfoChangeDataAvailability
import com.pelvonex.instruments.domain.logo.InstrumentLogoUseCase
import com.pelvonex.instruments.domain.sessiontype.usecase.SessionTypeUseCase
import com.pelvonex.instruments.domain.translation.AssetClassTranslationUseCase
import com.pelvonex.instruments.domain.translation.SubAssetClassTranslationUseCase
import com.pelvonex.instruments.domain.usecase.IInstrumentUseCase
import com.pelvonex.instruments.domain.usecase.InstrumentUseCase
import com.pelvonex.instruments.domain.usecase.instrumentGroup.InstrumentGroupUseCase
import com.pelvonex.instruments.domain.usecase.stoploss.StopLossAvailabilityUseCase
import com.pelvonex.instruments.domain.usecase.takeprofit.TakeProfitAvailabilityUseCase
import com.pelvonex.instruments.domain.vwap.usecase.VWAPUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal abstract class InstrumentsModule {

	/**
	 * The parameter type is the implementation Dagger must know how to build, and the return type
	 * is the key that is requested. The implementation must be a subtype of that key, or Dagger
	 * reports an error at build time.
	 */
	@Binds
	abstract fun bindInstrumentRepository(repository: InstrumentRepository): IInstrumentRepository

	/**
	 * SessionTypeRepository carries no scope annotation, so each injection of
	 * ISessionTypeRepository gets a new instance. The class keeps no state of its own beyond the
	 * injected provider.
	 */
	@Binds
	abstract fun bindSessionTypeRepository(repository: SessionTypeRepository): ISessionTypeRepository

	@Binds
	abstract fun bindSessionTypeUseCase(useCase: SessionTypeUseCase): ISessionTypeUseCase

	@Binds
	abstract fun bindVWAPUseCase(useCase: VWAPUseCase): IVWAPUseCase

	@Binds
	abstract fun bindInstrumentUseCase(useCase: InstrumentUseCase): IInstrumentUseCase

	@Binds
	abstract fun bindInstrumentGroupUseCase(useCase: InstrumentGroupUseCase): IInstrumentGroupUseCase

	@Binds
	abstract fun bindInstrumentGroupLocalRepository(repository: InstrumentGroupLocalRepository): IInstrumentGroupLocalRepository

	@Binds
	abstract fun bindInstrumentGroupRemoteRepository(repository: InstrumentGroupRemoteRepository): IInstrumentGroupRemoteRepository

	@Binds
	abstract fun bindInstrumentGroupServiceProvider(provider: InstrumentGroupServiceProvider): IInstrumentGroupServiceProvider

	@Binds
	abstract fun bindInstrumentListEditScopeRepository(repository: InstrumentListEditScopeRepository): IInstrumentListEditScopeRepository

	@Binds
	abstract fun bindInstrumentGroupNameRulesUseCase(useCase: InstrumentGroupNameRulesUseCase): IInstrumentGroupNameRulesUseCase

	@Binds
	abstract fun bindAssetClassTranslationUseCase(useCase: AssetClassTranslationUseCase): IAssetClassTranslationUseCase

	@Binds
	abstract fun bindSubAssetClassTranslationUseCase(useCase: SubAssetClassTranslationUseCase): ISubAssetClassTranslationUseCase

	@Binds
	abstract fun bindStopLossAvailabilityUseCase(useCase: StopLossAvailabilityUseCase): IStopLossAvailabilityUseCase

	@Binds
	abstract fun bindTakeProfitAvailabilityUseCase(useCase: TakeProfitAvailabilityUseCase): ITakeProfitAvailabilityUseCase

	@Binds
	abstract fun bindHasSufficientLiquidity(useCase: HasSufficientLiquidity): IHasSufficientLiquidity

	@Binds
	abstract fun bindGetCurrencyByAssetClass(useCase: GetCurrencyByAssetClass): IGetCurrencyByAssetClass

	@Binds
	abstract fun bindGetInstrumentTypeByAssetClass(useCase: GetInstrumentTypeByAssetClass): IGetInstrumentTypeByAssetClass

	@Binds
	abstract fun bindGetInstrumentTypeById(useCase: GetInstrumentTypeById): IGetInstrumentTypeById

	@Binds
	abstract fun bindGetPipsSettings(useCase: GetPipsSettings): IGetPipsSettings

	@Binds
	abstract fun bindDetermineWhetherDMA(useCase: DetermineWhetherDMA): IDetermineWhetherDMA

	@Binds
	abstract fun bindInstrumentLogoUseCase(useCase: InstrumentLogoUseCase): IInstrumentLogoUseCase

	/**
	 * The analytics implementations are bound the same way as the use cases, and each interface is
	 * bound once here, so injection sites need no qualifier.
	 */
	@Binds
	abstract fun bindHotInstrumentsAnalytics(analytics: HotInstrumentsAnalytics): IHotInstrumentsAnalytics

	@Binds
	abstract fun bindInstrumentAddToGroupAnalytics(analytics: InstrumentAddToGroupAnalytics): IInstrumentAddToGroupAnalytics

	@Binds
	abstract fun bindInstrumentGroupsAnalytics(analytics: InstrumentGroupsAnalytics): IInstrumentGroupsAnalytics

	companion object {
		/**
		 * InstrumentInfoChangeDataAvailability is referenced as a value rather than constructed.
		 * With no scope here, Dagger calls this method on each request, but every call returns
		 * that same object.
		 */
		@Provides
		fun provideInstrumentInfoChangeDataAvailability(): IInstrumentInfoChangeDataAvailability =
			InstrumentInfoChangeDataAvailability
	}
}
