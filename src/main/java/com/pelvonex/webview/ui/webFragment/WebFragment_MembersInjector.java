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
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Writes each dependency straight into a WebFragment field. Those fields must stay visible to this
 * package, and nothing here checks for null.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
  public static void injectWebAnalyticsUseCase(WebFragment instance,
      IWebAnalyticsUseCase webAnalyticsUseCase) {
    // Each setter is independent. Call order does not matter, and a second call overwrites the
    // field.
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

  // The CookieManager is whatever the caller passes. WebViewModel_Factory receives its own
  // CookieManager provider separately.
  public static void injectCookieManager(WebFragment instance, CookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }

  public static void injectIntentProvider(WebFragment instance, IIntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }
}
