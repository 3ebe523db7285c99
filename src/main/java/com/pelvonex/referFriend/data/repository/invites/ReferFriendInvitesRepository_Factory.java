/*
 * Supplies ReferFriendInvitesRepository instances to Dagger: get() pulls a data provider and an
 * exception mapper from its two providers and hands them to newInstance, which calls the
 * repository constructor with them unchanged.
 */
package com.pelvonex.referFriend.data.repository.invites;

import com.pelvonex.referFriend.data.dataProvider.invites.IReferFriendInvitesDataProvider;
import com.pelvonex.referFriend.data.repository.ExceptionMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Generated factory for {@link ReferFriendInvitesRepository}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferFriendInvitesRepository_Factory implements Factory<ReferFriendInvitesRepository> {
  private Provider<IReferFriendInvitesDataProvider> dataProvider;

  private Provider<ExceptionMapper> exceptionMapperProvider;

  // Builds a new repository on every call; Java evaluates arguments left to right, so the data
  // provider is fetched before the exception mapper.
  @Override
  public ReferFriendInvitesRepository get() {
    return newInstance(dataProvider.get(), exceptionMapperProvider.get());
  }

  public static ReferFriendInvitesRepository newInstance(
      IReferFriendInvitesDataProvider dataProvider, ExceptionMapper exceptionMapper) {
    return new ReferFriendInvitesRepository(dataProvider, exceptionMapper);
  }
}
