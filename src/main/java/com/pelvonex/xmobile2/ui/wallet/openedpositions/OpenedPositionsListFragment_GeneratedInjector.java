/*
 * Entry point in the fragment component used by Hilt_OpenedPositionsListFragment.inject to fill
 * this fragment.
 */
package com.pelvonex.xmobile2.ui.wallet.openedpositions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OpenedPositionsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OpenedPositionsListFragment_GeneratedInjector {
    /**
     * Called at most once per fragment instance, guarded by the base class's injected flag.
     */
    void injectFragment(OpenedPositionsListFragment openedPositionsListFragment);
}
