/*
 * Fills five injected fields of a MoreFragment from the providers held here. injectMembers takes
 * one value from each provider and hands it to a static setter. Each setter only assigns a field,
 * so it can also be called on its own.
 */
package com.pelvonex.more.ui;

import com.pelvonex.alertPresenter.IAlertPresenterFactory;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.login.ISingleRootActivityStarter;
import com.pelvonex.more.ui.analytics.IMoreAnalytics;
import com.pelvonex.onboardingCommon.components.IStartVerificationUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  // Each provider is read once per injectMembers call. Whether it returns a new or a shared object
  // is decided by its binding.
  private Provider<IAlertPresenterFactory> alertPresenterFactory;

  private Provider<IMoreAnalytics> analytics;

  private Provider<IStringFormatter> stringFormatter;

  private Provider<ISingleRootActivityStarter> singleRootActivityStarter;

  private Provider<IStartVerificationUseCase> startVerificationUseCase;

  public MoreFragment_MembersInjector(Provider<IAlertPresenterFactory> alertPresenterFactory,
      Provider<IMoreAnalytics> analytics, Provider<IStringFormatter> stringFormatter,
      Provider<ISingleRootActivityStarter> singleRootActivityStarter,
      Provider<IStartVerificationUseCase> startVerificationUseCase) {
    this.alertPresenterFactory = alertPresenterFactory;
    this.analytics = analytics;
    this.stringFormatter = stringFormatter;
    this.singleRootActivityStarter = singleRootActivityStarter;
    this.startVerificationUseCase = startVerificationUseCase;
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // Fields are set in a fixed order, string formatter first and alert presenter factory last. If
    // a provider throws, every field after it stays unset.
    injectStringFormatter(instance, stringFormatter.get());
    injectSingleRootActivityStarter(instance, singleRootActivityStarter.get());
    injectStartVerificationUseCase(instance, startVerificationUseCase.get());
    injectAnalytics(instance, analytics.get());
    injectAlertPresenterFactory(instance, alertPresenterFactory.get());
  }

  public static void injectAlertPresenterFactory(MoreFragment instance,
      IAlertPresenterFactory alertPresenterFactory) {
    // Writes the field directly, so MoreFragment must declare this field with package or wider
    // visibility, not private.
    instance.alertPresenterFactory = alertPresenterFactory;
  }

  public static void injectAnalytics(MoreFragment instance, IMoreAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSingleRootActivityStarter(MoreFragment instance,
      ISingleRootActivityStarter singleRootActivityStarter) {
    instance.singleRootActivityStarter = singleRootActivityStarter;
  }

  public static void injectStartVerificationUseCase(MoreFragment instance,
      IStartVerificationUseCase startVerificationUseCase) {
    instance.startVerificationUseCase = startVerificationUseCase;
  }

  public static void injectStringFormatter(MoreFragment instance, IStringFormatter stringFormatter) {
    // No null check is made; a null value is stored as given.
    instance.stringFormatter = stringFormatter;
  }
}
