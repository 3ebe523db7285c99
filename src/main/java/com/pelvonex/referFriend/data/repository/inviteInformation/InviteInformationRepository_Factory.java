/*
 * Creates InviteInformationRepository objects for Dagger. get resolves a data provider, an
 * ExceptionMapper and an InviteInformationMapper, in that order, and newInstance passes them to
 * the repository's constructor.
 */
package com.pelvonex.referFriend.data.repository.inviteInformation;

import com.pelvonex.referFriend.data.dataProvider.inviteInformation.IInviteInformationDataProvider;
import com.pelvonex.referFriend.data.mapper.inviteInformation.InviteInformationMapper;
import com.pelvonex.referFriend.data.repository.ExceptionMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteInformationRepository_Factory implements Factory<
    InviteInformationRepository> {
  private Provider<IInviteInformationDataProvider> dataProvider;

  private Provider<ExceptionMapper> exceptionMapperProvider;

  private Provider<InviteInformationMapper> inviteInformationMapperProvider;

  @Override
  public InviteInformationRepository get() {
    // All three dependencies are fetched again on every call, and each call produces a separate
    // repository.
    return newInstance(dataProvider.get(), exceptionMapperProvider.get(), inviteInformationMapperProvider.get());
  }

  public static InviteInformationRepository newInstance(
      IInviteInformationDataProvider dataProvider, ExceptionMapper exceptionMapper,
      InviteInformationMapper inviteInformationMapper) {
    return new InviteInformationRepository(dataProvider, exceptionMapper, inviteInformationMapper);
  }
}
