/*
 * Creates PersonalRequestFactory objects, which need no dependencies. create() hands back one
 * shared factory kept in a holder class, while each get() still builds a new
 * PersonalRequestFactory.
 */
package com.pelvonex.activation.personal.data.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalRequestFactory_Factory implements Factory<PersonalRequestFactory> {
  @Override
  public PersonalRequestFactory get() {
    return newInstance();
  }

  public static PersonalRequestFactory_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PersonalRequestFactory newInstance() {
    return new PersonalRequestFactory();
  }

  /**
   * The holder's static field is set when the holder class is first loaded, so the shared factory
   * appears on the first create() call without explicit locking.
   */
  private static final class InstanceHolder {
    private static final PersonalRequestFactory_Factory INSTANCE = new PersonalRequestFactory_Factory();

    static PersonalRequestFactory_Factory getInstance() {
      return INSTANCE;
    }
  }
}
