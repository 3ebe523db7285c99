/*
 * Builds GetInstructionAndFAQLinks objects from one IInstructionAndFAQLinksRepository provider.
 * get() resolves the repository only when called and forwards it through the static newInstance to
 * the constructor.
 */
package com.pelvonex.referFriend.domain.useCase.instructionAndFAQLinks;

import com.pelvonex.referFriend.domain.repository.instructionAndFAQLinks.IInstructionAndFAQLinksRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetInstructionAndFAQLinks_Factory implements Factory<GetInstructionAndFAQLinks> {
  private final Provider<IInstructionAndFAQLinksRepository> repositoryProvider;

  /**
   * Construction does no lookup, so an error from the repository binding only shows up when get()
   * is called.
   */
  public GetInstructionAndFAQLinks_Factory(
      Provider<IInstructionAndFAQLinksRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInstructionAndFAQLinks get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetInstructionAndFAQLinks newInstance(
      IInstructionAndFAQLinksRepository repository) {
    return new GetInstructionAndFAQLinks(repository);
  }
}
