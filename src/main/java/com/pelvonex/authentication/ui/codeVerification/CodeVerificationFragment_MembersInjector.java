/*
 * Fills the two injected fields of a CodeVerificationFragment: the SMS receiver and the
 * code-verification launcher. The constructor, or create, stores one provider for each field. On
 * each call, injectMembers takes a value from each provider and passes it to the matching static
 * setter. Each setter writes straight into the fragment's field, so the setters can also be used
 * without any providers.
 */
package com.pelvonex.authentication.ui.codeVerification;

import com.pelvonex.authentication.ui.codeVerification.activityResultLauncher.ICodeVerificationLauncher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CodeVerificationFragment_MembersInjector implements MembersInjector<CodeVerificationFragment> {
  /**
   * Providers are kept rather than values, so every injectMembers call resolves the receiver and
   * launcher again.
   */
  private final Provider<SMSBroadcastReceiver> smsVerificationReceiverProvider;

  private final Provider<ICodeVerificationLauncher> codeVerificationLauncherProvider;

  public CodeVerificationFragment_MembersInjector(
      Provider<SMSBroadcastReceiver> smsVerificationReceiverProvider,
      Provider<ICodeVerificationLauncher> codeVerificationLauncherProvider) {
    this.smsVerificationReceiverProvider = smsVerificationReceiverProvider;
    this.codeVerificationLauncherProvider = codeVerificationLauncherProvider;
  }

  public static MembersInjector<CodeVerificationFragment> create(
      Provider<SMSBroadcastReceiver> smsVerificationReceiverProvider,
      Provider<ICodeVerificationLauncher> codeVerificationLauncherProvider) {
    return new CodeVerificationFragment_MembersInjector(smsVerificationReceiverProvider, codeVerificationLauncherProvider);
  }

  @Override
  public void injectMembers(CodeVerificationFragment instance) {
    // The receiver is set before the launcher. Whether get() builds a new object or returns a
    // shared one depends on how each provider is bound.
    injectSmsVerificationReceiver(instance, smsVerificationReceiverProvider.get());
    injectCodeVerificationLauncher(instance, codeVerificationLauncherProvider.get());
  }

  public static void injectCodeVerificationLauncher(CodeVerificationFragment instance,
      ICodeVerificationLauncher launcher) {
    // Assigns the field directly, so that field must be visible within this package.
    instance.codeVerificationLauncher = launcher;
  }

  public static void injectSmsVerificationReceiver(CodeVerificationFragment instance,
      SMSBroadcastReceiver receiver) {
    instance.smsVerificationReceiver = receiver;
  }
}
