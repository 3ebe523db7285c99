package com.pelvonex.ixsafen.domain.usecase;

import com.pelvonex.ixsafen.IIxsafenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeIxsafenStudioCaseToInProgress_Factory implements Factory<ChangeIxsafenStudioCaseToInProgress> {
  private Provider<IIxsafenRepository> repositoryProvider;

  @Override
  public ChangeIxsafenStudioCaseToInProgress get() {
    // Each call asks the provider again, so a new use case is built per get() unless the
    // IIxsafenRepository binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ChangeIxsafenStudioCaseToInProgress newInstance(IIxsafenRepository repository) {
    return new ChangeIxsafenStudioCaseToInProgress(repository);
  }
}
