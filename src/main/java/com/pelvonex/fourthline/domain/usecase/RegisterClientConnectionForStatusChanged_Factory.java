/*
 * Builds RegisterClientConnectionForStatusChanged around an IFourthlineRepository; get() resolves
 * the repository Provider on each call and passes it through newInstance() to the constructor.
 */
package com.pelvonex.fourthline.domain.usecase;

import com.pelvonex.fourthline.data.repository.IFourthlineRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterClientConnectionForStatusChanged_Factory implements Factory<RegisterClientConnectionForStatusChanged> {
  private final Provider<IFourthlineRepository> repositoryProvider;

  public RegisterClientConnectionForStatusChanged_Factory(
      Provider<IFourthlineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call returns a distinct use case; if the repository is bound as a single instance, all of
   * them share it.
   */
  @Override
  public RegisterClientConnectionForStatusChanged get() {
    return newInstance(repositoryProvider.get());
  }

  public static RegisterClientConnectionForStatusChanged newInstance(
      IFourthlineRepository repository) {
    return new RegisterClientConnectionForStatusChanged(repository);
  }
}
