/*
 * A Dagger factory for HostedWebModuleExternalLinkViewModel whose static newInstance wraps a
 * repository in a new view model.
 */
package com.ixsafen.hosted.web.module.externallink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HostedWebModuleExternalLinkViewModel_Factory implements Factory<HostedWebModuleExternalLinkViewModel> {
  private Provider repositoryProvider;

  public HostedWebModuleExternalLinkViewModel_Factory() {
    super();
  }

  /**
   * The parameter is the repository interface, so any implementation can be passed.
   * DaggerHostedWebModuleComponent passes a newly built HostedWebModuleExternalLinkRepositoryImpl.
   */
  public static HostedWebModuleExternalLinkViewModel newInstance(
      HostedWebModuleExternalLinkRepository repository) {
    return new HostedWebModuleExternalLinkViewModel(repository);
  }

  @Override
  public HostedWebModuleExternalLinkViewModel get() {
    return newInstance(((HostedWebModuleExternalLinkRepository) this.repositoryProvider.get()));
  }
}
