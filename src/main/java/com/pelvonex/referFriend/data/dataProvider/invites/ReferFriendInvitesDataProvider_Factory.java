/*
 * Produces ReferFriendInvitesDataProvider objects for Dagger from a service provider and an
 * invites request factory. create and the constructor both just keep the two Providers. Resolution
 * happens later, in get, which asks each Provider for a value and forwards the pair to
 * newInstance. newInstance calls the data provider's constructor, so every get builds a separate
 * object.
 */
package com.pelvonex.referFriend.data.dataProvider.invites;

import com.pelvonex.referFriend.data.requestFactory.invites.IReferFriendInvitesRequestFactory;
import com.pelvonex.referFriend.data.service.IReferFriendServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferFriendInvitesDataProvider_Factory implements Factory<
    ReferFriendInvitesDataProvider> {
  private Provider<IReferFriendServiceProvider> serviceProvider;

  private Provider<IReferFriendInvitesRequestFactory> requestFactoryProvider;

  public ReferFriendInvitesDataProvider_Factory(
      Provider<IReferFriendServiceProvider> serviceProvider,
      Provider<IReferFriendInvitesRequestFactory> requestFactoryProvider) {
    this.serviceProvider = serviceProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  /**
   * Equivalent to calling the constructor; both Providers are stored unresolved.
   */
  public static ReferFriendInvitesDataProvider_Factory create(
      Provider<IReferFriendServiceProvider> serviceProvider,
      Provider<IReferFriendInvitesRequestFactory> requestFactoryProvider) {
    return new ReferFriendInvitesDataProvider_Factory(serviceProvider, requestFactoryProvider);
  }

  @Override
  public ReferFriendInvitesDataProvider get() {
    // Arguments are evaluated left to right, so the service provider's get runs before the request
    // factory's get.
    return newInstance(serviceProvider.get(), requestFactoryProvider.get());
  }

  public static ReferFriendInvitesDataProvider newInstance(
      IReferFriendServiceProvider serviceProvider,
      IReferFriendInvitesRequestFactory requestFactory) {
    return new ReferFriendInvitesDataProvider(serviceProvider, requestFactory);
  }
}
