/*
 * Fills HomeFragment's two starter fields for Dagger. injectMembers pulls one value from each
 * stored provider and hands it to a static setter, which assigns the field directly. The static
 * setters can also be called on their own with a ready value, to set one field without providers.
 */
package com.pelvonex.home.ui;

import com.pelvonex.login.ISingleRootActivityStarter;
import com.pelvonex.login.ui.ILoginActivityStarter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private Provider<ILoginActivityStarter> loginActivityStarterProvider;

  private Provider<ISingleRootActivityStarter> singleRootActivityStarterProvider;

  public HomeFragment_MembersInjector(Provider<ILoginActivityStarter> loginActivityStarterProvider,
      Provider<ISingleRootActivityStarter> singleRootActivityStarterProvider) {
    this.loginActivityStarterProvider = loginActivityStarterProvider;
    this.singleRootActivityStarterProvider = singleRootActivityStarterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ILoginActivityStarter> loginActivityStarterProvider,
      Provider<ISingleRootActivityStarter> singleRootActivityStarterProvider) {
    return new HomeFragment_MembersInjector(loginActivityStarterProvider, singleRootActivityStarterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The login starter is set before the single-root starter, and each provider is called once
    // per injectMembers call.
    injectLoginActivityStarter(instance, loginActivityStarterProvider.get());
    injectSingleRootActivityStarter(instance, singleRootActivityStarterProvider.get());
  }

  public static void injectLoginActivityStarter(HomeFragment instance,
      ILoginActivityStarter loginActivityStarter) {
    // This is a direct field assignment, so HomeFragment's loginActivityStarter and
    // singleRootActivityStarter must stay non-private, because this class writes them from the
    // same package.
    instance.loginActivityStarter = loginActivityStarter;
  }

  public static void injectSingleRootActivityStarter(HomeFragment instance,
      ISingleRootActivityStarter singleRootActivityStarter) {
    instance.singleRootActivityStarter = singleRootActivityStarter;
  }
}
