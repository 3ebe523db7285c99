/*
 * Builds GetReferralReward use cases for Dagger. get() takes a repository from the stored provider
 * and passes it to newInstance, which runs the constructor, so each get() call returns a new use
 * case around whatever repository the provider hands back at that moment.
 */
package com.pelvonex.referFriend.domain.useCase.referralReward;

import com.pelvonex.referFriend.domain.repository.referralReward.IReferralRewardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "nullness:initialization.field.uninitialized"
})
public final class GetReferralReward_Factory implements Factory<GetReferralReward> {
  private Provider<IReferralRewardRepository> repositoryProvider;

  public GetReferralReward_Factory(Provider<IReferralRewardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetReferralReward get() {
    // The repository is fetched on each call, not when the factory is built, so the provider's own
    // scoping decides whether use cases share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static GetReferralReward newInstance(IReferralRewardRepository repository) {
    return new GetReferralReward(repository);
  }
}
