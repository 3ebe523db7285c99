/*
 * Builds LoginNavigation objects from a Context, a help dialog starter and a single-root activity
 * starter. get() resolves the three providers, and newInstance passes them to the LoginNavigation
 * constructor. The metadata records a Hilt fragment scope and the activity-context qualifier, but
 * get() itself caches nothing.
 */
package com.pelvonex.xmobile2.navigation.login;

import android.content.Context;

import com.pelvonex.help.IHelpDialogStarter;
import com.pelvonex.login.ISingleRootActivityStarter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class LoginNavigation_Factory implements Factory<LoginNavigation> {
  private final Provider<Context> contextProvider;

  private final Provider<IHelpDialogStarter> helpDialogStarterProvider;

  private final Provider<ISingleRootActivityStarter> singleRootActivityStarterProvider;

  public LoginNavigation_Factory(Provider<Context> contextProvider,
      Provider<IHelpDialogStarter> helpDialogStarterProvider,
      Provider<ISingleRootActivityStarter> singleRootActivityStarterProvider) {
    this.contextProvider = contextProvider;
    this.helpDialogStarterProvider = helpDialogStarterProvider;
    this.singleRootActivityStarterProvider = singleRootActivityStarterProvider;
  }

  @Override
  public LoginNavigation get() {
    // Each call resolves the three providers in order and returns a new LoginNavigation. Any reuse
    // within a fragment has to come from outside this method.
    return newInstance(contextProvider.get(), helpDialogStarterProvider.get(), singleRootActivityStarterProvider.get());
  }

  public static LoginNavigation newInstance(Context context, IHelpDialogStarter helpDialogStarter,
      ISingleRootActivityStarter singleRootActivityStarter) {
    return new LoginNavigation(context, helpDialogStarter, singleRootActivityStarter);
  }
}
