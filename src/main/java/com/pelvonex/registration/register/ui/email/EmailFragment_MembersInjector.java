/*
 * Assigns the navigation field of an EmailFragment, which is the only member set here. The static
 * injectNavigation lets generated code do this without a MembersInjector instance.
 */
package com.pelvonex.registration.register.ui.email;

import com.pelvonex.registration.common.ui.navigation.IRegistrationNavigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EmailFragment_MembersInjector implements MembersInjector<EmailFragment> {
  @Override
  public void injectMembers(EmailFragment instance) {
    injectNavigation(instance, instance.navigation);
  }

  /**
   * Writes the field directly, so navigation must stay non-private and reachable from this
   * package.
   */
  public static void injectNavigation(EmailFragment instance,
      IRegistrationNavigation navigation) {
    instance.navigation = navigation;
  }
}
