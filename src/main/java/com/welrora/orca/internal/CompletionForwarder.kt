package com.welrora.orca.internal

import com.welrora.orca.core.OnProductCompleted

/**
 * Links [onProductCompleted] completion block to the product to inform the client about
 * Product lifecycle events.
 */
internal class CompletionForwarder(
    private val onProductCompleted: OnProductCompleted
) : OnProductCompleted by onProductCompleted
