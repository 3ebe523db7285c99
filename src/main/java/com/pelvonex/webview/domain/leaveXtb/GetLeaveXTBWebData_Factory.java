/*
 * Builds GetLeaveXTBWebData for Dagger from five dependencies: the URL use case, a locale
 * provider, login data, the GetDomainFromUrl helper and a light-theme check. get() takes one value
 * from each provider and passes them in constructor order to newInstance, which returns a new
 * object on every call.
 */
package com.pelvonex.webview.domain.leaveXtb;

import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.utils.android.ILocaleProvider;
import com.pelvonex.webview.domain.getUrl.IGetUrlUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetLeaveXTBWebData_Factory implements Factory<GetLeaveXTBWebData> {
  private Provider<IGetUrlUseCase> getUrlUseCaseProvider;

  private Provider<ILocaleProvider> localeProvider;

  private Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  // A concrete class whose own construction needs no arguments, unlike the other four
  // dependencies, which are interfaces.
  private Provider<GetDomainFromUrl> domainFromUrlProvider;

  private Provider<IIsThemeLight> themeLightProvider;

  @Override
  public GetLeaveXTBWebData get() {
    return newInstance(getUrlUseCaseProvider.get(), localeProvider.get(), loginDataUseCaseProvider.get(), domainFromUrlProvider.get(), themeLightProvider.get());
  }

  public static GetLeaveXTBWebData newInstance(IGetUrlUseCase getUrlUseCase,
      ILocaleProvider localeProvider, ILoginDataUseCase loginDataUseCase,
      GetDomainFromUrl domainFromUrl, IIsThemeLight themeLight) {
    return new GetLeaveXTBWebData(getUrlUseCase, localeProvider, loginDataUseCase, domainFromUrl, themeLight);
  }
}
