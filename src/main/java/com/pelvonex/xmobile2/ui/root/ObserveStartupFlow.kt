/*
 * Feeds flow items to a StartDestinationEmitter only while the owner's lifecycle is at least the
 * given state.
 */
package com.pelvonex.xmobile2.ui.root

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun SingleRootActivity.observeStartupFlow(
    flow: Flow<Any>,
    owner: LifecycleOwner,
    state: Lifecycle.State
) {
    val lifecycleAwareFlow = flow.flowWithLifecycle(owner.lifecycle, state)
    // Suspends until the flow ends or the calling coroutine is cancelled.
    lifecycleAwareFlow.collect(
        StartDestinationEmitter(this),
    )
}
