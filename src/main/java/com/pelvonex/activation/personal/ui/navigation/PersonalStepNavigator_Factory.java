/*
 * Factory for PersonalStepNavigator, which takes no dependencies. get and newInstance both call
 * its no-argument constructor, so each call returns a new navigator.
 */
package com.pelvonex.activation.personal.ui.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PersonalStepNavigator_Factory implements Factory<PersonalStepNavigator> {
  @Override
  public PersonalStepNavigator get() {
    return newInstance();
  }

  public static PersonalStepNavigator newInstance() {
    return new PersonalStepNavigator();
  }

  private static final class InstanceHolder {
    /**
     * Created on first use of InstanceHolder; since the factory holds no state, one instance
     * serves every caller.
     */
    private static final PersonalStepNavigator_Factory INSTANCE = new PersonalStepNavigator_Factory();
  }
}
