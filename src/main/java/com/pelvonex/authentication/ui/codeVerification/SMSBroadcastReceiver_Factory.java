/*
 * Builds SMSBroadcastReceiver objects through their constructor, passing in a code-verification
 * launcher and a logger. get resolves both providers on every call and passes the values to
 * newInstance, so each call yields a new receiver. newInstance can also be called directly with
 * dependencies that are already resolved.
 */
package com.pelvonex.authentication.ui.codeVerification;

import com.pelvonex.authentication.ui.codeVerification.activityResultLauncher.ICodeVerificationLauncher;
import com.pelvonex.monitoring.logger.ILogger;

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
public final class SMSBroadcastReceiver_Factory implements Factory<SMSBroadcastReceiver> {
  private Provider<ICodeVerificationLauncher> launcherProvider;

  private Provider<ILogger> loggerProvider;

  public SMSBroadcastReceiver_Factory(Provider<ICodeVerificationLauncher> launcherProvider,
      Provider<ILogger> loggerProvider) {
    this.launcherProvider = launcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SMSBroadcastReceiver get() {
    // The launcher is resolved before the logger, matching the constructor's argument order.
    return newInstance(launcherProvider.get(), loggerProvider.get());
  }

  public static SMSBroadcastReceiver newInstance(ICodeVerificationLauncher launcher,
      ILogger logger) {
    return new SMSBroadcastReceiver(launcher, logger);
  }
}
