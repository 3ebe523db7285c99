/*
 * Sets the fragment's startMifidRepository field from a provider. injectMembers() asks the
 * provider for a value and writes it through injectRepository(). Because the field is assigned
 * directly, it must stay non-private within MifidStarterFragment's package.
 */
package com.pelvonex.activation.ui.mifidStarter;

import com.pelvonex.activation.data.repository.StartMifidRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MifidStarterFragment_MembersInjector implements MembersInjector<MifidStarterFragment> {
    private final Provider<StartMifidRepository> startMifidRepositoryProvider;

    public MifidStarterFragment_MembersInjector(Provider<StartMifidRepository> startMifidRepositoryProvider) {
        this.startMifidRepositoryProvider = startMifidRepositoryProvider;
    }

    @Override
    public void injectMembers(MifidStarterFragment instance) {
        // A second call fetches from the provider again, so whether the same repository arrives
        // depends on that provider's scope.
        injectRepository(instance, startMifidRepositoryProvider.get());
    }

    public static void injectRepository(MifidStarterFragment mifidStarterFragment, StartMifidRepository startMifidRepository) {
        mifidStarterFragment.startMifidRepository = startMifidRepository;
    }

  public static void injectStartMifidRepository(com.pelvonex.activation.ui.mifidStarter.MifidStarterFragment instance, com.pelvonex.activation.data.repository.StartMifidRepository value) {
    instance.startMifidRepository = value;
  }
}
