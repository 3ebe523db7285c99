/*
 * Builds InstructionAndFAQLinksDataProvider objects for Dagger's dependency graph from a service
 * provider and a request factory. The static create method wraps two javax.inject Providers in a
 * factory. get then takes one value from each Provider and passes both to newInstance, which calls
 * the data provider's constructor. Code that already holds both dependencies can call newInstance
 * directly and skip the Providers.
 */
package com.pelvonex.referFriend.data.dataProvider.instructionAndFAQLinks;

import com.pelvonex.referFriend.data.requestFactory.instructionAndFAQLinks.IInstructionAndFAQLinksRequestFactory;
import com.pelvonex.referFriend.data.service.IReferFriendServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstructionAndFAQLinksDataProvider_Factory implements Factory<
    InstructionAndFAQLinksDataProvider> {
  private Provider<IReferFriendServiceProvider> serviceProvider;

  private Provider<IInstructionAndFAQLinksRequestFactory> requestFactoryProvider;

  public InstructionAndFAQLinksDataProvider_Factory(
      Provider<IReferFriendServiceProvider> serviceProvider,
      Provider<IInstructionAndFAQLinksRequestFactory> requestFactoryProvider) {
    this.serviceProvider = serviceProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  /**
   * Only stores the two Providers; nothing is resolved until get is called.
   */
  public static InstructionAndFAQLinksDataProvider_Factory create(
      Provider<IReferFriendServiceProvider> serviceProvider,
      Provider<IInstructionAndFAQLinksRequestFactory> requestFactoryProvider) {
    return new InstructionAndFAQLinksDataProvider_Factory(serviceProvider, requestFactoryProvider);
  }

  @Override
  public InstructionAndFAQLinksDataProvider get() {
    // Java evaluates arguments left to right, so the service provider is resolved before the
    // request factory, and each call builds a new data provider.
    return newInstance(serviceProvider.get(), requestFactoryProvider.get());
  }

  public static InstructionAndFAQLinksDataProvider newInstance(
      IReferFriendServiceProvider serviceProvider,
      IInstructionAndFAQLinksRequestFactory requestFactory) {
    return new InstructionAndFAQLinksDataProvider(serviceProvider, requestFactory);
  }
}
