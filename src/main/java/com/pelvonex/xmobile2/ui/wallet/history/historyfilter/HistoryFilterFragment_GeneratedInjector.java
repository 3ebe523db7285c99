/*
 * Entry point in the fragment component; Hilt_HistoryFilterFragment casts its generated component
 * to it and passes itself to injectFragment when it first attaches.
 */
package com.pelvonex.xmobile2.ui.wallet.history.historyfilter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HistoryFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HistoryFilterFragment_GeneratedInjector {
    void injectFragment(HistoryFilterFragment historyFilterFragment);
}
