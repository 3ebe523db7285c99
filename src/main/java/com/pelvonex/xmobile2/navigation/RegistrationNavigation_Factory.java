/*
 * Builds RegistrationNavigation objects from three activity-starter providers: login, demo
 * registration and single-root. The constructor only keeps the providers, so creating this factory
 * triggers no dependency creation. get() resolves all three and passes them positionally to
 * newInstance, which calls the RegistrationNavigation constructor.
 */
package com.pelvonex.xmobile2.navigation;

import com.pelvonex.login.ISingleRootActivityStarter;
import com.pelvonex.login.ui.ILoginActivityStarter;
import com.pelvonex.onboarding.legacy.IDemoRegistrationActivityStarter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegistrationNavigation_Factory implements Factory<RegistrationNavigation> {
  private final Provider<ILoginActivityStarter> loginActivityStarterProvider;

  private final Provider<IDemoRegistrationActivityStarter> demoRegistrationActivityStarterProvider;

  private final Provider<ISingleRootActivityStarter> singleRootActivityStarterProvider;

  public RegistrationNavigation_Factory(Provider<ILoginActivityStarter> loginActivityStarterProvider,
      Provider<IDemoRegistrationActivityStarter> demoRegistrationActivityStarterProvider,
      Provider<ISingleRootActivityStarter> singleRootActivityStarterProvider) {
    this.loginActivityStarterProvider = loginActivityStarterProvider;
    this.demoRegistrationActivityStarterProvider = demoRegistrationActivityStarterProvider;
    this.singleRootActivityStarterProvider = singleRootActivityStarterProvider;
  }

  @Override
  public RegistrationNavigation get() {
    // Providers are called left to right on every call. If an earlier one throws, the later ones
    // are never asked and no object is returned.
    return newInstance(loginActivityStarterProvider.get(), demoRegistrationActivityStarterProvider.get(), singleRootActivityStarterProvider.get());
  }

  /**
   * Arguments are positional and must follow the constructor's order: login starter, then demo
   * registration starter, then single-root starter.
   */
  public static RegistrationNavigation newInstance(ILoginActivityStarter loginActivityStarter,
      IDemoRegistrationActivityStarter demoRegistrationActivityStarter,
      ISingleRootActivityStarter singleRootActivityStarter) {
    return new RegistrationNavigation(loginActivityStarter, demoRegistrationActivityStarter, singleRootActivityStarter);
  }
}
