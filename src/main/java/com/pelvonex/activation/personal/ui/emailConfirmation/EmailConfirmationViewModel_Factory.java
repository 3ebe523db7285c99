/*
 * Builds EmailConfirmationViewModel from four dependencies: a logger, a dispatcher provider, the
 * email-configuration use case and the send-email use case. The constructor or create() stores one
 * provider for each dependency. Each get() asks every provider for a value and passes the four, in
 * that fixed order, to newInstance, which calls the view model constructor.
 */
package com.pelvonex.activation.personal.ui.emailConfirmation;

import com.pelvonex.activation.personal.domain.usecase.GetEmailConfiguration;
import com.pelvonex.activation.personal.domain.usecase.SendEmail;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailConfirmationViewModel_Factory implements Factory<EmailConfirmationViewModel> {
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<GetEmailConfiguration> configurationProvider;

  private Provider<SendEmail> emailProvider;

  public EmailConfirmationViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetEmailConfiguration> configurationProvider, Provider<SendEmail> emailProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.configurationProvider = configurationProvider;
    this.emailProvider = emailProvider;
  }

  /**
   * This static form is what the component uses to wrap its providers. It only stores them and
   * builds nothing yet.
   */
  public static EmailConfirmationViewModel_Factory create(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetEmailConfiguration> configurationProvider, Provider<SendEmail> emailProvider) {
    return new EmailConfirmationViewModel_Factory(loggerProvider, dispatcherProvider, configurationProvider, emailProvider);
  }

  @Override
  public EmailConfirmationViewModel get() {
    // Every provider is read anew on each call. The two use cases, whose factories are unscoped,
    // therefore arrive as new objects for each view model.
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), configurationProvider.get(), emailProvider.get());
  }

  public static EmailConfirmationViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, GetEmailConfiguration configuration, SendEmail email) {
    return new EmailConfirmationViewModel(logger, dispatcherProvider, configuration, email);
  }
}
