/*
 * Builds DialogsViewModel instances from eleven dependencies. The constructor stores one Provider
 * for each dependency. get asks every provider for a value in a fixed order and passes the results
 * to newInstance, which calls the DialogsViewModel constructor in that same order. Nothing is
 * cached, so each get call makes a new view model and calls all eleven providers again.
 */
package com.pelvonex.xmobile2.ui.trading.groups;

import com.pelvonex.accountDialogs.IGetExpiredDemoDialogUseCase;
import com.pelvonex.lifecycle.IBackgroundAndForegroundDetector;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.ratecommon.IRateUseCase;
import com.pelvonex.spanishDisclaimerCommon.ISpanishDisclaimerShownUseCase;
import com.pelvonex.utils.coroutines.DispatcherProvider;
import com.pelvonex.utils.store.Store;
import com.pelvonex.xmobile2.domain.usecase.accountinfodialog.IAccountInfoDialogManager;
import com.pelvonex.xmobile2.domain.usecase.amldialogusecase.ICrmDialogUseCase;
import com.pelvonex.xmobile2.domain.usecase.trading.LoadDialogsOncePerAccount;
import com.pelvonex.xmobile2.ui.root.redirects.IRedirectUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope name is recorded here, unlike TradingAnalytics_Factory's Singleton, and get returns a
 * fresh object on each request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DialogsViewModel_Factory implements Factory<DialogsViewModel> {
  /**
   * The fields hold providers rather than values, so each dependency is resolved when get runs,
   * not when this factory is constructed.
   */
  private final Provider<ILogger> loggerProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<ICrmDialogUseCase> crmDialogUseCaseProvider;

  private final Provider<IRateUseCase> rateUseCaseProvider;

  private final Provider<IGetExpiredDemoDialogUseCase> expiredDemoDialogUseCaseProvider;

  private final Provider<IAccountInfoDialogManager> accountInfoDialogManagerProvider;

  private final Provider<LoadDialogsOncePerAccount> loadDialogsOncePerAccountProvider;

  private final Provider<IBackgroundAndForegroundDetector> backgroundAndForegroundDetectorProvider;

  private final Provider<IRedirectUseCase> redirectUseCaseProvider;

  private final Provider<ISpanishDisclaimerShownUseCase> spanishDisclaimerShownUseCaseProvider;

  private final Provider<Store> storeProvider;

  /**
   * Every parameter has a distinct type, so passing the providers in the wrong order fails to
   * compile instead of silently swapping dependencies. The fields are assigned only here.
   */
  public DialogsViewModel_Factory(Provider<ILogger> loggerProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<ICrmDialogUseCase> crmDialogUseCaseProvider, Provider<IRateUseCase> rateUseCaseProvider, Provider<IGetExpiredDemoDialogUseCase> expiredDemoDialogUseCaseProvider, Provider<IAccountInfoDialogManager> accountInfoDialogManagerProvider, Provider<LoadDialogsOncePerAccount> loadDialogsOncePerAccountProvider, Provider<IBackgroundAndForegroundDetector> backgroundAndForegroundDetectorProvider, Provider<IRedirectUseCase> redirectUseCaseProvider, Provider<ISpanishDisclaimerShownUseCase> spanishDisclaimerShownUseCaseProvider, Provider<Store> storeProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.crmDialogUseCaseProvider = crmDialogUseCaseProvider;
    this.rateUseCaseProvider = rateUseCaseProvider;
    this.expiredDemoDialogUseCaseProvider = expiredDemoDialogUseCaseProvider;
    this.accountInfoDialogManagerProvider = accountInfoDialogManagerProvider;
    this.loadDialogsOncePerAccountProvider = loadDialogsOncePerAccountProvider;
    this.backgroundAndForegroundDetectorProvider = backgroundAndForegroundDetectorProvider;
    this.redirectUseCaseProvider = redirectUseCaseProvider;
    this.spanishDisclaimerShownUseCaseProvider = spanishDisclaimerShownUseCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public DialogsViewModel get() {
    // Java evaluates the arguments left to right, so loggerProvider is called first and
    // storeProvider last. If any provider throws, the providers after it are not called and no
    // view model is created.
    return newInstance(loggerProvider.get(), dispatcherProviderProvider.get(), crmDialogUseCaseProvider.get(), rateUseCaseProvider.get(), expiredDemoDialogUseCaseProvider.get(), accountInfoDialogManagerProvider.get(), loadDialogsOncePerAccountProvider.get(), backgroundAndForegroundDetectorProvider.get(), redirectUseCaseProvider.get(), spanishDisclaimerShownUseCaseProvider.get(), storeProvider.get());
  }

  /**
   * newInstance is static and takes plain values, so code that already has the eleven dependencies
   * can build the view model without providers. Its parameter order mirrors the constructor call.
   */
  public static DialogsViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, ICrmDialogUseCase crmDialogUseCase,
      IRateUseCase rateUseCase, IGetExpiredDemoDialogUseCase expiredDemoDialogUseCase,
      IAccountInfoDialogManager accountInfoDialogManager,
      LoadDialogsOncePerAccount loadDialogsOncePerAccount,
      IBackgroundAndForegroundDetector backgroundAndForegroundDetector,
      IRedirectUseCase redirectUseCase, ISpanishDisclaimerShownUseCase spanishDisclaimerShownUseCase,
      Store store) {
    return new DialogsViewModel(logger, dispatcherProvider, crmDialogUseCase, rateUseCase, expiredDemoDialogUseCase, accountInfoDialogManager, loadDialogsOncePerAccount, backgroundAndForegroundDetector, redirectUseCase, spanishDisclaimerShownUseCase, store);
  }
}
