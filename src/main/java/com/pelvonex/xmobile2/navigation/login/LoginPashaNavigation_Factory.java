/*
 * Builds LoginPashaNavigation objects from four providers: a Context, a string formatter, a web
 * activity starter and a single-root activity starter. The constructor stores the providers; get()
 * resolves them, and newInstance passes them on to the LoginPashaNavigation constructor. The
 * metadata names a Hilt fragment scope and the activity-context qualifier, while get() itself
 * never caches.
 */
package com.pelvonex.xmobile2.navigation.login;

import android.content.Context;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.login.ISingleRootActivityStarter;
import com.pelvonex.webview.ui.webActivity.IWebActivityStarter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class LoginPashaNavigation_Factory implements Factory<LoginPashaNavigation> {
  private final Provider<Context> contextProvider;

  private final Provider<IStringFormatter> stringFormatterProvider;

  private final Provider<IWebActivityStarter> webActivityStarterProvider;

  private final Provider<ISingleRootActivityStarter> singleRootActivityStarterProvider;

  public LoginPashaNavigation_Factory(Provider<Context> contextProvider,
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<IWebActivityStarter> webActivityStarterProvider,
      Provider<ISingleRootActivityStarter> singleRootActivityStarterProvider) {
    this.contextProvider = contextProvider;
    this.stringFormatterProvider = stringFormatterProvider;
    this.webActivityStarterProvider = webActivityStarterProvider;
    this.singleRootActivityStarterProvider = singleRootActivityStarterProvider;
  }

  @Override
  public LoginPashaNavigation get() {
    // All four providers are asked on each call, in argument order, and a new LoginPashaNavigation
    // is returned each time.
    return newInstance(contextProvider.get(), stringFormatterProvider.get(), webActivityStarterProvider.get(), singleRootActivityStarterProvider.get());
  }

  /**
   * This static route serves callers that already hold the dependencies; the argument order must
   * match the constructor.
   */
  public static LoginPashaNavigation newInstance(Context context,
      IStringFormatter stringFormatter, IWebActivityStarter webActivityStarter,
      ISingleRootActivityStarter singleRootActivityStarter) {
    return new LoginPashaNavigation(context, stringFormatter, webActivityStarter, singleRootActivityStarter);
  }
}
