/*
 * Creates FlagBottomSheetViewModel objects from nine dependencies, each held as a provider. The
 * constructor or create stores the providers. get resolves each provider once per call and passes
 * the values to newInstance, which calls the view model constructor. Unlike the code-verification
 * factory, this one implements Factory and takes no runtime argument. That matches the direct
 * view-model binding in FlagBottomSheetViewModel_HiltModules.
 */
package com.pelvonex.authentication.ui.flagBottomSheet;

import com.pelvonex.appcoordinator.IAppCoordinator;
import com.pelvonex.authentication.domain.usecase.phoneNumber.GetPhoneNumber;
import com.pelvonex.authentication.domain.usecase.trustedDevice.GetSwitchOffType;
import com.pelvonex.authenticationCommon.IMfaStateUseCase;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.login.ILoginUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.INetworkConnectionUseCase;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlagBottomSheetViewModel_Factory implements Factory<FlagBottomSheetViewModel> {
  // Providers are stored rather than values, so each view model gets dependencies resolved at its
  // own creation time.
  private Provider<IMfaStateUseCase> mfaStateUseCaseProvider;

  private Provider<GetPhoneNumber> phoneNumberProvider;

  private Provider<GetSwitchOffType> switchOffTypeProvider;

  private Provider<INetworkConnectionUseCase> networkConnectionUseCaseProvider;

  private Provider<ILoginUseCase> loginUseCaseProvider;

  private Provider<IAppCoordinator> appCoordinatorProvider;

  private Provider<IStringFormatter> stringFormatterProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ILogger> loggerProvider;

  public FlagBottomSheetViewModel_Factory(Provider<IMfaStateUseCase> mfaStateUseCaseProvider,
      Provider<GetPhoneNumber> phoneNumberProvider,
      Provider<GetSwitchOffType> switchOffTypeProvider,
      Provider<INetworkConnectionUseCase> networkConnectionUseCaseProvider,
      Provider<ILoginUseCase> loginUseCaseProvider,
      Provider<IAppCoordinator> appCoordinatorProvider,
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.mfaStateUseCaseProvider = mfaStateUseCaseProvider;
    this.phoneNumberProvider = phoneNumberProvider;
    this.switchOffTypeProvider = switchOffTypeProvider;
    this.networkConnectionUseCaseProvider = networkConnectionUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.appCoordinatorProvider = appCoordinatorProvider;
    this.stringFormatterProvider = stringFormatterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  // Static equivalent of the constructor. The nine providers must be passed in the same order as
  // the constructor's parameters, because get reads them from the fields in that order.
  public static FlagBottomSheetViewModel_Factory create(
      Provider<IMfaStateUseCase> mfaStateUseCaseProvider,
      Provider<GetPhoneNumber> phoneNumberProvider,
      Provider<GetSwitchOffType> switchOffTypeProvider,
      Provider<INetworkConnectionUseCase> networkConnectionUseCaseProvider,
      Provider<ILoginUseCase> loginUseCaseProvider,
      Provider<IAppCoordinator> appCoordinatorProvider,
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    return new FlagBottomSheetViewModel_Factory(mfaStateUseCaseProvider, phoneNumberProvider, switchOffTypeProvider, networkConnectionUseCaseProvider, loginUseCaseProvider, appCoordinatorProvider, stringFormatterProvider, dispatcherProvider, loggerProvider);
  }

  @Override
  public FlagBottomSheetViewModel get() {
    // Resolution order is MFA state, phone number, switch-off type, network connection, login, app
    // coordinator, string formatter, dispatcher, logger. A provider that throws stops creation
    // before the view model exists, and earlier resolved values are simply dropped.
    return newInstance(mfaStateUseCaseProvider.get(), phoneNumberProvider.get(), switchOffTypeProvider.get(), networkConnectionUseCaseProvider.get(), loginUseCaseProvider.get(), appCoordinatorProvider.get(), stringFormatterProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  // Arguments go positionally to the view model constructor, so this parameter list must stay in
  // step with it. Callers with dependencies already in hand can use this without any providers.
  public static FlagBottomSheetViewModel newInstance(IMfaStateUseCase mfaStateUseCase,
      GetPhoneNumber getPhoneNumber, GetSwitchOffType getSwitchOffType,
      INetworkConnectionUseCase networkConnectionUseCase, ILoginUseCase loginUseCase,
      IAppCoordinator appCoordinator, IStringFormatter stringFormatter,
      DispatcherProvider dispatcherProvider, ILogger logger) {
    return new FlagBottomSheetViewModel(mfaStateUseCase, getPhoneNumber, getSwitchOffType, networkConnectionUseCase, loginUseCase, appCoordinator, stringFormatter, dispatcherProvider, logger);
  }
}
