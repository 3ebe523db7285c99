/*
 * Builds GetFourthlineNetworkEnvironmentUseCase from two build-flavor checks, one for dev and one
 * for UAT, and an IFirebaseRepository. All three are held as Providers and resolved inside get(),
 * which forwards them in constructor order to newInstance(). Unlike the other Fourthline use-case
 * factories here, it takes no IFourthlineRepository.
 */
package com.pelvonex.fourthline.domain.usecase;

import com.pelvonex.onboardingCommon.data.domain.IsDevFlavorUseCase;
import com.pelvonex.onboardingCommon.data.domain.IsUatFlavorUseCase;
import com.pelvonex.remoteconfiguration.IFirebaseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFourthlineNetworkEnvironmentUseCase_Factory implements Factory<GetFourthlineNetworkEnvironmentUseCase> {
  private final Provider<IsDevFlavorUseCase> isDevFlavorUseCaseProvider;

  private final Provider<IsUatFlavorUseCase> isUatFlavorUseCaseProvider;

  private final Provider<IFirebaseRepository> firebaseRepositoryProvider;

  public GetFourthlineNetworkEnvironmentUseCase_Factory(
      Provider<IsDevFlavorUseCase> isDevFlavorUseCaseProvider,
      Provider<IsUatFlavorUseCase> isUatFlavorUseCaseProvider,
      Provider<IFirebaseRepository> firebaseRepositoryProvider) {
    this.isDevFlavorUseCaseProvider = isDevFlavorUseCaseProvider;
    this.isUatFlavorUseCaseProvider = isUatFlavorUseCaseProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  /**
   * Resolves the dev check, then the UAT check, then the Firebase repository, and returns a new
   * use case each call.
   */
  @Override
  public GetFourthlineNetworkEnvironmentUseCase get() {
    return newInstance(isDevFlavorUseCaseProvider.get(), isUatFlavorUseCaseProvider.get(), firebaseRepositoryProvider.get());
  }

  /**
   * Direct construction path for callers already holding the three dependencies.
   */
  public static GetFourthlineNetworkEnvironmentUseCase newInstance(
      IsDevFlavorUseCase isDevFlavorUseCase, IsUatFlavorUseCase isUatFlavorUseCase,
      IFirebaseRepository firebaseRepository) {
    return new GetFourthlineNetworkEnvironmentUseCase(isDevFlavorUseCase, isUatFlavorUseCase, firebaseRepository);
  }
}
