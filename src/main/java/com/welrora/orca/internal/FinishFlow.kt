/*
 * FlowNavigation carrying a mutable, nullable nextFlow; data-class equality compares that field.
 */
package com.welrora.orca.internal

internal data class FinishFlow(override var nextFlow: FirstFlow?) : BaseFlow.FlowNavigation
