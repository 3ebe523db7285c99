/*
 * Builds GetUrlUseCase for Dagger from five dependencies: service-ticket, login-data and
 * remote-configuration use cases, a string formatter and the activation-URL configuration lookup.
 * get() reads one value from each provider and passes them to newInstance, which constructs a new
 * use case on every call.
 */
package com.pelvonex.webview.domain.getUrl;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.login.IServiceTicketUseCase;
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetUrlUseCase_Factory implements Factory<GetUrlUseCase> {
  private Provider<IServiceTicketUseCase> serviceTicketUseCaseProvider;

  private Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider;

  private Provider<IStringFormatter> stringFormatterProvider;

  // Provides GetActivationUrlConfigurationByCountry as a concrete class rather than an interface,
  // so the use case receives that exact type.
  private Provider<GetActivationUrlConfigurationByCountry> activationUrlConfigurationProvider;

  @Override
  public GetUrlUseCase get() {
    return newInstance(serviceTicketUseCaseProvider.get(), loginDataUseCaseProvider.get(), remoteConfigurationUseCaseProvider.get(), stringFormatterProvider.get(), activationUrlConfigurationProvider.get());
  }

  public static GetUrlUseCase newInstance(IServiceTicketUseCase serviceTicketUseCase,
      ILoginDataUseCase loginDataUseCase,
      IRemoteConfigurationUseCase remoteConfigurationUseCase, IStringFormatter stringFormatter,
      GetActivationUrlConfigurationByCountry activationUrlConfiguration) {
    // Argument order must match the GetUrlUseCase constructor; the formatter comes fourth and the
    // activation configuration last.
    return new GetUrlUseCase(serviceTicketUseCase, loginDataUseCase, remoteConfigurationUseCase, stringFormatter, activationUrlConfiguration);
  }
}
