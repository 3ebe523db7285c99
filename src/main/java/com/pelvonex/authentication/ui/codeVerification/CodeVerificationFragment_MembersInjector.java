package com.pelvonex.authentication.ui.codeVerification;

import com.pelvonex.authentication.ui.codeVerification.activityResultLauncher.ICodeVerificationLauncher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CodeVerificationFragment_MembersInjector implements MembersInjector<CodeVerificationFragment> {
  /**
   * Writes straight into the fragment's field, so that field must stay non-private and visible
   * within this package.
   */
  public static void injectLauncher(CodeVerificationFragment instance,
      ICodeVerificationLauncher launcher) {
    instance.codeVerificationLauncher = launcher;
  }

  /**
   * The same rule applies to the receiver field, which is set from the graph like the launcher.
   */
  public static void injectReceiver(CodeVerificationFragment instance,
      SMSBroadcastReceiver receiver) {
    instance.smsVerificationReceiver = receiver;
  }
}
