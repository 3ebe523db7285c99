/*
 * Supplies CreateIxsafenCheck objects to the dependency graph, building each one around the
 * repository binding.
 */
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
public final class CreateIxsafenCheck_Factory implements Factory<CreateIxsafenCheck> {
  private Provider<IIxsafenRepository> repositoryProvider;

  @Override
  public CreateIxsafenCheck get() {
    // Builds a fresh CreateIxsafenCheck per call. Only the repository comes from a provider.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point that builds the use case from a repository the caller already holds,
   * without providers; get() also goes through it.
   */
  public static CreateIxsafenCheck newInstance(IIxsafenRepository repository) {
    return new CreateIxsafenCheck(repository);
  }
}
