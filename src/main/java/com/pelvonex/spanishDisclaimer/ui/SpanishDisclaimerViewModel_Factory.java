/*
 * Assisted factory for SpanishDisclaimerViewModel. Eight dependencies come from Providers held in
 * fields, while the title and alert presenter are supplied on each call. get() resolves the eight
 * in the constructor's order and appends the two caller values, so one factory can build view
 * models with different titles. It implements no Factory interface;
 * SpanishDisclaimerViewModel_Factory_Impl reaches it through get().
 */
package com.pelvonex.spanishDisclaimer.ui;

import android.app.Application;

import com.pelvonex.alertPresenter.IAlertPresenter;
import com.pelvonex.appcoordinator.IAppCoordinator;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.login.ILoginUseCase;
import com.pelvonex.login.ISingleRootActivityStarter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.spanishDisclaimer.domain.usecase.ISpanishDisclaimerUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpanishDisclaimerViewModel_Factory {
  private Provider<ILogger> loggerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ISpanishDisclaimerUseCase> spanishDisclaimerUseCaseProvider;

  private Provider<ILoginUseCase> loginUseCaseProvider;

  private Provider<IStringFormatter> stringFormatterProvider;

  private Provider<IAppCoordinator> appCoordinatorProvider;

  private Provider<ISingleRootActivityStarter> singleRootActivityStarterProvider;

  /**
   * Each call resolves every Provider again and builds a new view model. title and alertPresenter
   * are passed through unchanged, with no null checks.
   */
  public SpanishDisclaimerViewModel get(String title, IAlertPresenter alertPresenter) {
    return newInstance(loggerProvider.get(), applicationProvider.get(), schedulersFacadeProvider.get(), spanishDisclaimerUseCaseProvider.get(), loginUseCaseProvider.get(), stringFormatterProvider.get(), appCoordinatorProvider.get(), singleRootActivityStarterProvider.get(), title, alertPresenter);
  }

  /**
   * Arguments go to the constructor in the same order, with the two assisted values last.
   */
  public static SpanishDisclaimerViewModel newInstance(ILogger logger, Application application,
      ISchedulersFacade schedulersFacade, ISpanishDisclaimerUseCase spanishDisclaimerUseCase,
      ILoginUseCase loginUseCase, IStringFormatter stringFormatter,
      IAppCoordinator appCoordinator, ISingleRootActivityStarter singleRootActivityStarter,
      String title, IAlertPresenter alertPresenter) {
    return new SpanishDisclaimerViewModel(logger, application, schedulersFacade, spanishDisclaimerUseCase, loginUseCase, stringFormatter, appCoordinator, singleRootActivityStarter, title, alertPresenter);
  }
}
