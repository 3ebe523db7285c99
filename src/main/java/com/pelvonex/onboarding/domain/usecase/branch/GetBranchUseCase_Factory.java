/*
 * Builds GetBranchUseCase objects for Dagger from two dependencies, a branch repository and a
 * startup-parameters repository. get() resolves both Providers and passes the results to
 * newInstance, which invokes the constructor. The factory keeps no instance, so each get() call
 * constructs a new use case.
 */
package com.pelvonex.onboarding.domain.usecase.branch;

import com.pelvonex.onboarding.data.branch.repository.IGetBranchRepository;
import com.pelvonex.utils.android.startup.IStartupParametersRepository;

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
    "rawtypes"
})
public final class GetBranchUseCase_Factory implements Factory<GetBranchUseCase> {
  // Each Provider is resolved only inside get(), not at factory construction, so a dependency is
  // looked up only when a use case is actually requested.
  private final Provider<IGetBranchRepository> branchRepositoryProvider;

  private final Provider<IStartupParametersRepository> startupParametersRepositoryProvider;

  public GetBranchUseCase_Factory(Provider<IGetBranchRepository> branchRepositoryProvider,
      Provider<IStartupParametersRepository> startupParametersRepositoryProvider) {
    this.branchRepositoryProvider = branchRepositoryProvider;
    this.startupParametersRepositoryProvider = startupParametersRepositoryProvider;
  }

  @Override
  public GetBranchUseCase get() {
    // Arguments are fetched in constructor order, branch repository first and startup parameters
    // second; swapping them would not compile because their types differ.
    return newInstance(branchRepositoryProvider.get(), startupParametersRepositoryProvider.get());
  }

  public static GetBranchUseCase newInstance(IGetBranchRepository branchRepository,
      IStartupParametersRepository startupParametersRepository) {
    return new GetBranchUseCase(branchRepository, startupParametersRepository);
  }
}
