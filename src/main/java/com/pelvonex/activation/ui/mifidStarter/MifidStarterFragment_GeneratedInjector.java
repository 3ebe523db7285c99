package com.pelvonex.activation.ui.mifidStarter;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point whose inject fills the fragment's injected members.
 */
@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface MifidStarterFragment_GeneratedInjector {
    void inject(MifidStarterFragment mifidStarterFragment);
}
