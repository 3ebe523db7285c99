package com.pelvonex.activation.ui.mifidStarter;

import com.pelvonex.activation.data.repository.StartMifidRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MifidStarterFragment_MembersInjector implements MembersInjector<MifidStarterFragment> {
    /**
     * Writes the field directly, so startMifidRepository must stay visible within this package.
     */
    public static void injectRepository(MifidStarterFragment mifidStarterFragment, StartMifidRepository startMifidRepository) {
        mifidStarterFragment.startMifidRepository = startMifidRepository;
    }
}
