/*
 * Entry point in the fragment component; Hilt_PortfolioInstrumentFilterFragment casts its
 * generated component to it and calls injectFragment with itself on first attach.
 */
package com.pelvonex.xmobile2.ui.wallet.filter.instrument;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PortfolioInstrumentFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PortfolioInstrumentFilterFragment_GeneratedInjector {
    void injectFragment(PortfolioInstrumentFilterFragment portfolioInstrumentFilterFragment);
}
