/*
 * Declares the entry point through which the fragment component injects a
 * SentMessagesLimitFragment: inject in Hilt_SentMessagesLimitFragment casts the component to this
 * interface and passes the fragment.
 */
package com.pelvonex.withdrawals.ui.sentMessagesLimit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SentMessagesLimitFragment.class)
public interface SentMessagesLimitFragment_GeneratedInjector {
    void inject(SentMessagesLimitFragment sentMessagesLimitFragment);
}
