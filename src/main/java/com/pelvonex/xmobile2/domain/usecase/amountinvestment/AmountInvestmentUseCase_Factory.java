/*
 * Assembles an AmountInvestmentUseCase from six collaborators: a calculated-volume use case, app
 * settings, instrument and margin repositories, an observer of order value in account currency,
 * and a VWAP use case. The constructor stores one typed provider per collaborator; get() resolves
 * all six and passes them, in constructor order, to newInstance(). No scope is declared, so every
 * get() builds a new use case.
 */
package com.pelvonex.xmobile2.domain.usecase.amountinvestment;

import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.instruments.IVWAPUseCase;
import com.pelvonex.settingscommon.appSettings.IAppSettingsRepository;
import com.pelvonex.trading.legacy.calculatedvolume.domain.usecase.IGetCalculatedVolume;
import com.pelvonex.trading.legacy.margin.data.IMarginRepository;
import com.pelvonex.xmobile2.domain.usecase.ordervalue.ObserveOrderValueInAccountCurrency;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AmountInvestmentUseCase_Factory implements Factory<AmountInvestmentUseCase> {
    private Provider<IGetCalculatedVolume> volumeProvider;

    private Provider<IAppSettingsRepository> settingsRepositoryProvider;

    private Provider<IInstrumentRepository> instrumentRepositoryProvider;

    private Provider<IMarginRepository> marginRepositoryProvider;

    private Provider<ObserveOrderValueInAccountCurrency> currencyProvider;

    private Provider<IVWAPUseCase> vwapUseCaseProvider;

    public AmountInvestmentUseCase_Factory(Provider<IGetCalculatedVolume> volumeProvider, Provider<IAppSettingsRepository> settingsRepositoryProvider, Provider<IInstrumentRepository> instrumentRepositoryProvider, Provider<IMarginRepository> marginRepositoryProvider, Provider<ObserveOrderValueInAccountCurrency> currencyProvider, Provider<IVWAPUseCase> vwapUseCaseProvider) {
        this.volumeProvider = volumeProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.instrumentRepositoryProvider = instrumentRepositoryProvider;
        this.marginRepositoryProvider = marginRepositoryProvider;
        this.currencyProvider = currencyProvider;
        this.vwapUseCaseProvider = vwapUseCaseProvider;
    }

    /**
     * Parameter order follows the AmountInvestmentUseCase constructor exactly; every parameter has
     * a distinct type, so a mismatch in order shows up as a compile error.
     */
    public static AmountInvestmentUseCase newInstance(IGetCalculatedVolume volume, IAppSettingsRepository settingsRepository, IInstrumentRepository instrumentRepository, IMarginRepository marginRepository, ObserveOrderValueInAccountCurrency currency, IVWAPUseCase vwapUseCase) {
        return new AmountInvestmentUseCase(volume, settingsRepository, instrumentRepository, marginRepository, currency, vwapUseCase);
    }

    @Override
    public AmountInvestmentUseCase get() {
        // All six providers are queried on every call; because the fields carry their element
        // types, no casts are needed, unlike the factories here that hold raw Providers.
        return newInstance(volumeProvider.get(), settingsRepositoryProvider.get(), instrumentRepositoryProvider.get(), marginRepositoryProvider.get(), currencyProvider.get(), vwapUseCaseProvider.get());
    }
}
