/*
 * Fills XMobileApplication's injected fields. injectMembers reads one value from each stored
 * provider in a fixed order and hands it to a static setter that writes the matching field. Ten
 * fields get direct provider values. The Flipper-start field instead receives a Lazy wrapper, so
 * its object is created only when first requested. The static setters write non-private fields of
 * the application directly, so each can also be called alone to set one field.
 */
package com.pelvonex.xmobile2.common.app;

import com.pelvonex.lifecycle.IBackgroundAndForegroundDetector;
import com.pelvonex.localizations.ILokaliseUseCase;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.remoteconfiguration.IFirebaseRepository;
import com.pelvonex.utils.buildConfig.IIsDebug;
import com.pelvonex.utils.buildConfig.IStrictModeUseCase;
import com.pelvonex.xmobile2.domain.usecase.theme.IThemeUseCase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.QualifierMetadata;

import io.intercom.android.sdk.Intercom;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class XMobileApplication_MembersInjector implements MembersInjector<XMobileApplication> {
  /**
   * Providers are stored untyped and are cast to each field's interface inside injectMembers.
   */
  private Provider backgroundAndForegroundDetectorProvider;

  private Provider analyticsTrackerFacadeProvider;

  private Provider loggerProvider;

  private Provider isDebugProvider;

  private Provider themeUseCaseProvider;

  /**
   * Supplies the Intercom.Companion object that ends up in the intercom field.
   */
  private Provider intercomCompanionProvider;

  /**
   * Source for the Lazy startFlipperClient field; it is not queried during injection itself, only
   * when the Lazy is first read.
   */
  private Provider lazyProvider;

  private Provider strictModeUseCaseProvider;

  private Provider lokaliseUseCaseProvider;

  private Provider firebaseRepositoryProvider;

  private Provider stringFormatterProvider;

  /**
   * Each call queries every provider again and overwrites all eleven fields in the order listed. A
   * provider returning the wrong type throws ClassCastException, which leaves the later fields
   * unset.
   */
  @Override
  public void injectMembers(XMobileApplication instance) {
    injectBackgroundAndForegroundDetector(instance, (IBackgroundAndForegroundDetector) backgroundAndForegroundDetectorProvider.get());
    injectAnalyticsTrackerFacade(instance, (IAnalyticsTrackerFacade) analyticsTrackerFacadeProvider.get());
    injectLogger(instance, (ILogger) loggerProvider.get());
    injectIsDebug(instance, (IIsDebug) isDebugProvider.get());
    injectThemeUseCase(instance, (IThemeUseCase) themeUseCaseProvider.get());
    injectIntercom(instance, (Intercom.Companion) intercomCompanionProvider.get());
    // DoubleCheck.lazy wraps the provider so that the first get on the Lazy creates the value and
    // later calls return that same value.
    injectStartFlipperClient(instance, DoubleCheck.lazy(lazyProvider));
    injectStrictModeUseCase(instance, (IStrictModeUseCase) strictModeUseCaseProvider.get());
    injectLokaliseUseCase(instance, (ILokaliseUseCase) lokaliseUseCaseProvider.get());
    injectFirebaseRepository(instance, (IFirebaseRepository) firebaseRepositoryProvider.get());
    injectStringFormatter(instance, (IStringFormatter) stringFormatterProvider.get());
  }

  /**
   * Plain assignment with no null check; a null argument simply stores null in the field.
   */
  public static void injectBackgroundAndForegroundDetector(XMobileApplication instance,
      IBackgroundAndForegroundDetector backgroundAndForegroundDetector) {
    instance.backgroundAndForegroundDetector = backgroundAndForegroundDetector;
  }

  public static void injectAnalyticsTrackerFacade(XMobileApplication instance,
      IAnalyticsTrackerFacade analyticsTrackerFacade) {
    instance.analyticsTrackerFacade = analyticsTrackerFacade;
  }

  public static void injectLogger(XMobileApplication instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectIsDebug(XMobileApplication instance, IIsDebug isDebug) {
    instance.isDebug = isDebug;
  }

  public static void injectThemeUseCase(XMobileApplication instance, IThemeUseCase themeUseCase) {
    instance.themeUseCase = themeUseCase;
  }

  /**
   * Assigns the companion object to the field named intercom.
   */
  public static void injectIntercom(XMobileApplication instance,
      Intercom.Companion intercomCompanion) {
    instance.intercom = intercomCompanion;
  }

  /**
   * Stores the Lazy itself, not its value, so nothing is created here.
   */
  public static void injectStartFlipperClient(XMobileApplication instance, Lazy lazy) {
    instance.startFlipperClient = lazy;
  }

  public static void injectStrictModeUseCase(XMobileApplication instance,
      IStrictModeUseCase strictModeUseCase) {
    instance.strictModeUseCase = strictModeUseCase;
  }

  public static void injectLokaliseUseCase(XMobileApplication instance,
      ILokaliseUseCase lokaliseUseCase) {
    instance.lokaliseUseCase = lokaliseUseCase;
  }

  public static void injectFirebaseRepository(XMobileApplication instance,
      IFirebaseRepository firebaseRepository) {
    instance.firebaseRepository = firebaseRepository;
  }

  public static void injectStringFormatter(XMobileApplication instance,
      IStringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }
}
