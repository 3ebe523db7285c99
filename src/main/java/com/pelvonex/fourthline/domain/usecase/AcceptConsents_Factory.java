/*
 * Builds AcceptConsents around an IFourthlineRepository; get() resolves the repository Provider on
 * each call and passes it to newInstance(), which calls the constructor.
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
public final class AcceptConsents_Factory implements Factory<AcceptConsents> {
  /**
   * The repository arrives through its interface, so whatever the graph binds to
   * IFourthlineRepository is what the use case receives.
   */
  private final Provider<IFourthlineRepository> repositoryProvider;

  public AcceptConsents_Factory(Provider<IFourthlineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AcceptConsents get() {
    return newInstance(repositoryProvider.get());
  }

  public static AcceptConsents newInstance(IFourthlineRepository repository) {
    return new AcceptConsents(repository);
  }
}
