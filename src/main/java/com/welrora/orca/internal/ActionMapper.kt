package com.welrora.orca.internal

/**
 * Throws ClassCastException unless the action is an Action.FlowNavigation.
 */
internal fun Action.toFlow(): FlowTarget = (this as Action.FlowNavigation).flow
