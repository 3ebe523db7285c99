/*
 * Fills UnlockFragment's four injected fields after it is constructed. injectMembers reads the
 * providers and passes each value to a static setter that assigns the field directly. The
 * biometric crypto dependency is wrapped in a DoubleCheck lazy rather than resolved. It is created
 * only when the fragment first asks for it and then reused. The other three are resolved at
 * injection time.
 */
package com.pelvonex.unlock.ui.unlock;

import androidx.biometric.BiometricManager;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.unlock.ui.unlock.analytics.IUnlockAnalytics;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class UnlockFragment_MembersInjector implements MembersInjector<UnlockFragment> {
  // Declared without a type argument, so the Lazy it yields is raw and the fragment casts on use.
  private Provider biometricCryptoProvider;

  private Provider<BiometricManager> biometricManagerProvider;

  private Provider<IStringFormatter> stringFormatterProvider;

  private Provider<IUnlockAnalytics> unlockAnalyticsProvider;

  public UnlockFragment_MembersInjector(Provider biometricCryptoProvider,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<IUnlockAnalytics> unlockAnalyticsProvider) {
    this.biometricCryptoProvider = biometricCryptoProvider;
    this.biometricManagerProvider = biometricManagerProvider;
    this.stringFormatterProvider = stringFormatterProvider;
    this.unlockAnalyticsProvider = unlockAnalyticsProvider;
  }

  @Override
  public void injectMembers(UnlockFragment instance) {
    // DoubleCheck.lazy calls the provider at most once, on the Lazy's first get(), and returns
    // that same value on every later get().
    injectBiometricCrypto(instance, DoubleCheck.lazy(biometricCryptoProvider));
    // These three values are fetched on every injectMembers call, so each injection of a fragment
    // gets whatever its provider returns at that moment.
    injectBiometricManager(instance, biometricManagerProvider.get());
    injectStringFormatter(instance, stringFormatterProvider.get());
    injectUnlockAnalytics(instance, unlockAnalyticsProvider.get());
  }

  // The static setters assign fields directly, so those fields cannot be private in
  // UnlockFragment. Other code can use a setter to set one field without the full injector.
  public static void injectBiometricCrypto(UnlockFragment instance, Lazy lazy) {
    instance.biometricCrypto = lazy;
  }

  public static void injectBiometricManager(UnlockFragment instance,
      BiometricManager biometricManager) {
    instance.biometricManager = biometricManager;
  }

  public static void injectStringFormatter(UnlockFragment instance, IStringFormatter formatter) {
    instance.stringFormatter = formatter;
  }

  public static void injectUnlockAnalytics(UnlockFragment instance, IUnlockAnalytics analytics) {
    instance.unlockAnalytics = analytics;
  }
}
