package com.pelvonex.unlock.ui.method;

import androidx.biometric.BiometricManager;

import com.pelvonex.unlock.ui.method.analytics.IUnlockMethodAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UnlockMethodFragment_MembersInjector implements MembersInjector<UnlockMethodFragment> {
  public static void injectBiometricManager(UnlockMethodFragment instance,
      BiometricManager biometricManager) {
    instance.biometricManager = biometricManager;
  }

  public static void injectAnalytics(UnlockMethodFragment instance,
      IUnlockMethodAnalytics analytics) {
    // The analytics parameter lands in the unlockMethodAnalytics field.
    instance.unlockMethodAnalytics = analytics;
  }
}
