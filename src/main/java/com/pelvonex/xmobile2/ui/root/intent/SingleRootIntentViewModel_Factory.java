/*
 * Builds SingleRootIntentViewModel for Dagger. get() pulls one value from each of the seven
 * providers and hands them to the static newInstance, which passes them unchanged to the view
 * model's constructor. Nothing here keeps the result, so every get() call constructs a new view
 * model; any reuse is up to whoever holds this factory.
 */
package com.pelvonex.xmobile2.ui.root.intent;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.IDeeplinkHandlerUseCase;
import com.pelvonex.navigationCenter.IDeeplinkNotificationRedirectUseCase;
import com.pelvonex.navigationCenter.INotificationHandlerUseCase;
import com.pelvonex.payments.IThreeDSResultHandlerUseCase;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SingleRootIntentViewModel_Factory implements Factory<SingleRootIntentViewModel> {
  private Provider<IThreeDSResultHandlerUseCase> threeDsResultHandlerProvider;

  private Provider<FirebaseDynamicLinks> dynamicLinksProvider;

  private Provider<IDeeplinkHandlerUseCase> deeplinkHandlerProvider;

  private Provider<INotificationHandlerUseCase> notificationHandlerProvider;

  private Provider<IDeeplinkNotificationRedirectUseCase> deeplinkRedirectProvider;

  private Provider<DispatcherProvider> dispatcherProviderProvider;

  private Provider<ILogger> loggerProvider;

  @Override
  public SingleRootIntentViewModel get() {
    // Each provider is asked exactly once per call, in the constructor's parameter order, so a
    // dependency change means editing the field list, this call and newInstance together.
    return newInstance(threeDsResultHandlerProvider.get(), dynamicLinksProvider.get(), deeplinkHandlerProvider.get(), notificationHandlerProvider.get(), deeplinkRedirectProvider.get(), dispatcherProviderProvider.get(), loggerProvider.get());
  }

  /**
   * Lets a caller that already has all seven dependencies build the view model without going
   * through providers; it adds no checks or defaults beyond the constructor call.
   */
  public static SingleRootIntentViewModel newInstance(
      IThreeDSResultHandlerUseCase threeDsResultHandler, FirebaseDynamicLinks dynamicLinks,
      IDeeplinkHandlerUseCase deeplinkHandler, INotificationHandlerUseCase notificationHandler,
      IDeeplinkNotificationRedirectUseCase deeplinkRedirect,
      DispatcherProvider dispatcherProvider, ILogger logger) {
    return new SingleRootIntentViewModel(threeDsResultHandler, dynamicLinks, deeplinkHandler, notificationHandler, deeplinkRedirect, dispatcherProvider, logger);
  }
}
