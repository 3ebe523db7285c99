/*
 * Supplies GetReferralLink instances. get() asks the stored IReferralLinkRepository provider for a
 * repository and hands it to the static newInstance, which calls the constructor, yielding a new
 * GetReferralLink per call.
 */
package com.pelvonex.referFriend.domain.useCase.referralLink;

import com.pelvonex.referFriend.domain.repository.referralLink.IReferralLinkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetReferralLink_Factory implements Factory<GetReferralLink> {
  private final Provider<IReferralLinkRepository> repositoryProvider;

  public GetReferralLink_Factory(Provider<IReferralLinkRepository> repositoryProvider) {
    // The provider is stored, not resolved, so no repository is obtained until get() runs.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetReferralLink get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetReferralLink newInstance(IReferralLinkRepository repository) {
    return new GetReferralLink(repository);
  }
}
