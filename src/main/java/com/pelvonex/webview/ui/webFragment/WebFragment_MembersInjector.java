/*
 * Fills eight fields of a WebFragment from eight providers. injectMembers pulls one value from
 * each provider and writes it through the matching static setter straight into the fragment's
 * field. The constructor and the static create method only store the providers, so nothing is
 * resolved until injectMembers runs. Each static injectX method can also be called on its own to
 * set a single field without going through a provider.
 */
package com.pelvonex.webview.ui.webFragment;

import android.webkit.CookieManager;

import com.pelvonex.cameraCommon.camera.ICameraHelper;
import com.pelvonex.cameraCommon.image.IImageHelper;
import com.pelvonex.login.ISingleRootActivityStarter;
import com.pelvonex.login.ui.ILoginActivityStarter;
import com.pelvonex.webview.domain.webAnalytics.IWebAnalyticsUseCase;
import com.pelvonex.webview.ui.IIntentProvider;
import com.pelvonex.webview.ui.webInterface.AnalyticsWebInterface;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
  // Each provider decides whether get returns a fresh object or a shared one; this class asks each
  // provider once per injectMembers call.
  private final Provider<IWebAnalyticsUseCase> webAnalyticsUseCaseProvider;

  private final Provider<AnalyticsWebInterface> analyticsWebInterfaceProvider;

  private final Provider<ICameraHelper> cameraHelperProvider;

  private final Provider<IImageHelper> imageHelperProvider;

  private final Provider<ILoginActivityStarter> loginActivityStarterProvider;

  private final Provider<ISingleRootActivityStarter> singleRootActivityStarterProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<IIntentProvider> intentProviderProvider;

  // Stores the providers as given with no null check, so a null provider fails only when
  // injectMembers calls it.
  public WebFragment_MembersInjector(Provider<IWebAnalyticsUseCase> webAnalyticsUseCaseProvider, Provider<AnalyticsWebInterface> analyticsWebInterfaceProvider, Provider<ICameraHelper> cameraHelperProvider, Provider<IImageHelper> imageHelperProvider, Provider<ILoginActivityStarter> loginActivityStarterProvider, Provider<ISingleRootActivityStarter> singleRootActivityStarterProvider, Provider<CookieManager> cookieManagerProvider, Provider<IIntentProvider> intentProviderProvider) {
    this.webAnalyticsUseCaseProvider = webAnalyticsUseCaseProvider;
    this.analyticsWebInterfaceProvider = analyticsWebInterfaceProvider;
    this.cameraHelperProvider = cameraHelperProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.loginActivityStarterProvider = loginActivityStarterProvider;
    this.singleRootActivityStarterProvider = singleRootActivityStarterProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.intentProviderProvider = intentProviderProvider;
  }

  // Does the same as the constructor, so callers can build the injector through a static method
  // typed as MembersInjector.
  public static MembersInjector<WebFragment> create(Provider<IWebAnalyticsUseCase> webAnalyticsUseCaseProvider, Provider<AnalyticsWebInterface> analyticsWebInterfaceProvider, Provider<ICameraHelper> cameraHelperProvider, Provider<IImageHelper> imageHelperProvider, Provider<ILoginActivityStarter> loginActivityStarterProvider, Provider<ISingleRootActivityStarter> singleRootActivityStarterProvider, Provider<CookieManager> cookieManagerProvider, Provider<IIntentProvider> intentProviderProvider) {
    return new WebFragment_MembersInjector(webAnalyticsUseCaseProvider, analyticsWebInterfaceProvider, cameraHelperProvider, imageHelperProvider, loginActivityStarterProvider, singleRootActivityStarterProvider, cookieManagerProvider, intentProviderProvider);
  }

  // A null instance fails on the first field write, after the first provider has already been
  // asked for its value.
  @Override
  public void injectMembers(WebFragment instance) {
    // Values are fetched and assigned one at a time in this order, so if a provider throws, the
    // fields above it are already set and the ones below stay untouched.
    injectWebAnalyticsUseCase(instance, webAnalyticsUseCaseProvider.get());
    injectAnalyticsWebInterface(instance, analyticsWebInterfaceProvider.get());
    injectCameraHelper(instance, cameraHelperProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectLoginActivityStarter(instance, loginActivityStarterProvider.get());
    injectSingleRootActivityStarter(instance, singleRootActivityStarterProvider.get());
    injectCookieManager(instance, cookieManagerProvider.get());
    injectIntentProvider(instance, intentProviderProvider.get());
  }

  public static void injectWebAnalyticsUseCase(WebFragment instance,
      IWebAnalyticsUseCase webAnalyticsUseCase) {
    // Writes the field directly, so the field on WebFragment must be visible from this package,
    // which means it cannot be private.
    instance.webAnalyticsUseCase = webAnalyticsUseCase;
  }

  public static void injectAnalyticsWebInterface(WebFragment instance,
      AnalyticsWebInterface analyticsWebInterface) {
    instance.analyticsWebInterface = analyticsWebInterface;
  }

  public static void injectCameraHelper(WebFragment instance, ICameraHelper cameraHelper) {
    instance.cameraHelper = cameraHelper;
  }

  public static void injectImageHelper(WebFragment instance, IImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectLoginActivityStarter(WebFragment instance,
      ILoginActivityStarter loginActivityStarter) {
    instance.loginActivityStarter = loginActivityStarter;
  }

  public static void injectSingleRootActivityStarter(WebFragment instance,
      ISingleRootActivityStarter singleRootActivityStarter) {
    instance.singleRootActivityStarter = singleRootActivityStarter;
  }

  public static void injectCookieManager(WebFragment instance, CookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }

  public static void injectIntentProvider(WebFragment instance, IIntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }
}
