/*
 * Dagger factory for ReferFriendInvitesRequestFactory with no injected dependencies: get() and the
 * static newInstance both end in the default constructor.
 */
package com.pelvonex.referFriend.data.requestFactory.invites;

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
public final class ReferFriendInvitesRequestFactory_Factory implements Factory<ReferFriendInvitesRequestFactory> {
  // The factory reads and keeps no state, so every call yields a separate, newly constructed
  // object.
  @Override
  public ReferFriendInvitesRequestFactory get() {
    return newInstance();
  }

  public static ReferFriendInvitesRequestFactory newInstance() {
    return new ReferFriendInvitesRequestFactory();
  }

  private static final class InstanceHolder {
    private static final ReferFriendInvitesRequestFactory_Factory INSTANCE = new ReferFriendInvitesRequestFactory_Factory();
  }
}
