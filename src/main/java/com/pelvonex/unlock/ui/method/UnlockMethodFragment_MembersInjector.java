/*
 * Fills the analytics and biometric manager fields of UnlockMethodFragment. injectMembers resolves
 * each provider once and assigns the values through static setters. Those setters write the
 * fragment's fields directly, so the fields must be reachable from this package.
 */
package com.pelvonex.unlock.ui.method;

import androidx.biometric.BiometricManager;

import com.pelvonex.unlock.ui.method.analytics.IUnlockMethodAnalytics;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UnlockMethodFragment_MembersInjector implements MembersInjector<UnlockMethodFragment> {
  private final Provider<IUnlockMethodAnalytics> analyticsProvider;

  private final Provider<BiometricManager> biometricManagerProvider;

  public UnlockMethodFragment_MembersInjector(Provider<IUnlockMethodAnalytics> analyticsProvider,
      Provider<BiometricManager> biometricManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.biometricManagerProvider = biometricManagerProvider;
  }

  @Override
  public void injectMembers(UnlockMethodFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    // Analytics is assigned before the biometric manager, and neither setter checks for null.
    injectBiometricManager(instance, biometricManagerProvider.get());
  }

  public static void injectBiometricManager(UnlockMethodFragment instance,
      BiometricManager biometricManager) {
    instance.biometricManager = biometricManager;
  }

  public static void injectAnalytics(UnlockMethodFragment instance,
      IUnlockMethodAnalytics analytics) {
    instance.unlockMethodAnalytics = analytics;
  }

  /**
   * Writes the same unlockMethodAnalytics field as injectAnalytics, so either setter has the same
   * effect.
   */
  public static void injectUnlockMethodAnalytics(com.pelvonex.unlock.ui.method.UnlockMethodFragment instance, com.pelvonex.unlock.ui.method.analytics.IUnlockMethodAnalytics value) {
    instance.unlockMethodAnalytics = value;
  }
}
