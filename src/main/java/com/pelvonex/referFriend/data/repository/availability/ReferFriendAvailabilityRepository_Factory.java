/*
 * Builds ReferFriendAvailabilityRepository objects for Dagger from an availability data provider
 * and an ExceptionMapper. create and the constructor keep the two Providers unresolved. get asks
 * each Provider for a value, data provider first, and newInstance passes both to the repository's
 * constructor, so every get returns a new repository.
 */
package com.pelvonex.referFriend.data.repository.availability;

import com.pelvonex.referFriend.data.dataProvider.availability.IReferFriendAvailabilityDataProvider;
import com.pelvonex.referFriend.data.repository.ExceptionMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferFriendAvailabilityRepository_Factory implements Factory<
    ReferFriendAvailabilityRepository> {
  private Provider<IReferFriendAvailabilityDataProvider> dataProvider;

  private Provider<ExceptionMapper> exceptionMapperProvider;

  public ReferFriendAvailabilityRepository_Factory(
      Provider<IReferFriendAvailabilityDataProvider> dataProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    this.dataProvider = dataProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  /**
   * Matches the constructor; it is the static entry point used to obtain the factory.
   */
  public static ReferFriendAvailabilityRepository_Factory create(
      Provider<IReferFriendAvailabilityDataProvider> dataProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    return new ReferFriendAvailabilityRepository_Factory(dataProvider, exceptionMapperProvider);
  }

  @Override
  public ReferFriendAvailabilityRepository get() {
    // The data provider is resolved before the exception mapper because arguments are evaluated
    // left to right.
    return newInstance(dataProvider.get(), exceptionMapperProvider.get());
  }

  public static ReferFriendAvailabilityRepository newInstance(
      IReferFriendAvailabilityDataProvider dataProvider, ExceptionMapper exceptionMapper) {
    return new ReferFriendAvailabilityRepository(dataProvider, exceptionMapper);
  }
}
