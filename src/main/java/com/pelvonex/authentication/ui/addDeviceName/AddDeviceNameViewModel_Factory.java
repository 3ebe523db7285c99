/*
 * Builds AddDeviceNameViewModel instances from one string supplied by the caller plus ten
 * dependencies held as Providers. These cover string formatting, trusted-device registration,
 * login, two-factor fingerprint lookup, account mapping, network state, app coordination,
 * device-name lookup, logging and coroutine dispatchers. The assisted factory implementation calls
 * get with the string. get resolves every Provider at that moment and passes the results to
 * newInstance, which calls the view model constructor. The class keeps no state between calls
 * beyond the Providers themselves.
 */
package com.pelvonex.authentication.ui.addDeviceName;

import com.pelvonex.appcoordinator.IAppCoordinator;
import com.pelvonex.authentication.domain.usecase.deviceName.GetDeviceName;
import com.pelvonex.authentication.domain.usecase.trustedDevice.AddTrustedDevice;
import com.pelvonex.authenticationCommon.IGetTwoFAFingerprint;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.login.IAccountViewItemMapper;
import com.pelvonex.login.ILoginUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.INetworkConnectionUseCase;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation"
})
public final class AddDeviceNameViewModel_Factory {
    // There is one Provider field per constructor dependency, ten in all. None of them is resolved
    // until get runs.
    private Provider<IStringFormatter> formatterProvider;

    private Provider<AddTrustedDevice> addTrustedDeviceProvider;

    private Provider<ILoginUseCase> loginUseCaseProvider;

    private Provider<IGetTwoFAFingerprint> twoFAFingerprintProvider;

    private Provider<IAccountViewItemMapper> accountViewItemMapperProvider;

    private Provider<INetworkConnectionUseCase> networkConnectionUseCaseProvider;

    private Provider<IAppCoordinator> appCoordinatorProvider;

    private Provider<GetDeviceName> getDeviceNameProvider;

    private Provider<ILogger> loggerProvider;

    private Provider<DispatcherProvider> dispatcherProvider;

    // Every parameter has a distinct Provider type, so passing two of them in swapped order fails
    // to compile instead of sending a dependency to the wrong field.
    public AddDeviceNameViewModel_Factory(Provider<IStringFormatter> formatterProvider,
            Provider<AddTrustedDevice> addTrustedDeviceProvider, Provider<ILoginUseCase> loginUseCaseProvider,
            Provider<IGetTwoFAFingerprint> twoFAFingerprintProvider,
            Provider<IAccountViewItemMapper> accountViewItemMapperProvider,
            Provider<INetworkConnectionUseCase> networkConnectionUseCaseProvider,
            Provider<IAppCoordinator> appCoordinatorProvider, Provider<GetDeviceName> getDeviceNameProvider,
            Provider<ILogger> loggerProvider, Provider<DispatcherProvider> dispatcherProvider) {
        this.formatterProvider = formatterProvider;
        this.addTrustedDeviceProvider = addTrustedDeviceProvider;
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.twoFAFingerprintProvider = twoFAFingerprintProvider;
        this.accountViewItemMapperProvider = accountViewItemMapperProvider;
        this.networkConnectionUseCaseProvider = networkConnectionUseCaseProvider;
        this.appCoordinatorProvider = appCoordinatorProvider;
        this.getDeviceNameProvider = getDeviceNameProvider;
        this.loggerProvider = loggerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    // The argument is called token here and savedStateState in newInstance and in the assisted
    // factory. It is the same value, forwarded unchanged, so a null or empty string reaches the
    // constructor as it is.
    public AddDeviceNameViewModel get(String token) {
        // Each get call queries every one of the ten Providers once. Whether that yields new or
        // shared objects depends on the scope of each binding.
        return newInstance(token, formatterProvider.get(), addTrustedDeviceProvider.get(), loginUseCaseProvider.get(), twoFAFingerprintProvider.get(), accountViewItemMapperProvider.get(),
                networkConnectionUseCaseProvider.get(), appCoordinatorProvider.get(), getDeviceNameProvider.get(), loggerProvider.get(), dispatcherProvider.get());
    }

    // The argument order matches the AddDeviceNameViewModel constructor: the string comes first,
    // followed by the ten dependencies in the same order as the fields.
    public static AddDeviceNameViewModel newInstance(String savedStateState, IStringFormatter formatter,
            AddTrustedDevice addTrustedDevice,
            ILoginUseCase loginUseCase,
            IGetTwoFAFingerprint twoFAFingerprint,
            IAccountViewItemMapper accountViewItemMapper,
            INetworkConnectionUseCase networkConnectionUseCase,
            IAppCoordinator appCoordinator, GetDeviceName getDeviceName, ILogger logger, DispatcherProvider dispatcherProvider) {
        return new AddDeviceNameViewModel(savedStateState, formatter, addTrustedDevice, loginUseCase, twoFAFingerprint, accountViewItemMapper, networkConnectionUseCase, appCoordinator, getDeviceName, logger, dispatcherProvider);
    }
}
