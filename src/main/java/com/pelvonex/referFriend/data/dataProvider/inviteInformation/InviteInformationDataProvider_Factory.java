/*
 * Supplies InviteInformationDataProvider instances to Dagger, built from a refer-friend service
 * provider and an information request factory. The constructor keeps the two Providers, get
 * resolves them, and newInstance passes the results to the data provider's constructor.
 */
package com.pelvonex.referFriend.data.dataProvider.inviteInformation;

import com.pelvonex.referFriend.data.requestFactory.inviteInformation.IInformationRequestFactory;
import com.pelvonex.referFriend.data.service.IReferFriendServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteInformationDataProvider_Factory implements Factory<
    InviteInformationDataProvider> {
  private Provider<IReferFriendServiceProvider> serviceProvider;

  private Provider<IInformationRequestFactory> requestFactoryProvider;

  public InviteInformationDataProvider_Factory(
      Provider<IReferFriendServiceProvider> serviceProvider,
      Provider<IInformationRequestFactory> requestFactoryProvider) {
    this.serviceProvider = serviceProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public InviteInformationDataProvider get() {
    // The service provider is resolved first, then the request factory, and newInstance creates a
    // new object on every call.
    return newInstance(serviceProvider.get(), requestFactoryProvider.get());
  }

  /**
   * Static so that generated component code can construct the data provider with concrete
   * dependencies and no factory object.
   */
  public static InviteInformationDataProvider newInstance(
      IReferFriendServiceProvider serviceProvider, IInformationRequestFactory requestFactory) {
    return new InviteInformationDataProvider(serviceProvider, requestFactory);
  }
}
