/*
 * Dagger factory for InviteInformationRequestFactory; because the target has no dependencies,
 * get() defers to newInstance, which calls the no-argument constructor.
 */
package com.pelvonex.referFriend.data.requestFactory.inviteInformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteInformationRequestFactory_Factory implements Factory<InviteInformationRequestFactory> {
  @Override
  public InviteInformationRequestFactory get() {
    return newInstance();
  }

  public static InviteInformationRequestFactory newInstance() {
    return new InviteInformationRequestFactory();
  }

  // Nested holder class whose static field is initialized once, on first access, giving a single
  // factory instance per class loader.
  private static final class InstanceHolder {
    private static final InviteInformationRequestFactory_Factory INSTANCE = new InviteInformationRequestFactory_Factory();
  }
}
