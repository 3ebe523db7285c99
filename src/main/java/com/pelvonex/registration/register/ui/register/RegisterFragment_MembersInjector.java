/*
 * Assigns the singleRootActivityStarter field of a RegisterFragment, its only member set here. A
 * static method is used, so no MembersInjector instance is needed.
 */
package com.pelvonex.registration.register.ui.register;

import com.pelvonex.login.ISingleRootActivityStarter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  @Override
  public void injectMembers(RegisterFragment instance) {
    injectSingleRootActivityStarter(instance, instance.singleRootActivityStarter);
  }

  /**
   * A plain field write, so singleRootActivityStarter must stay non-private and reachable from
   * this package.
   */
  public static void injectSingleRootActivityStarter(RegisterFragment instance,
      ISingleRootActivityStarter starter) {
    instance.singleRootActivityStarter = starter;
  }
}
