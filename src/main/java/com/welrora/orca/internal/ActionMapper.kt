package com.welrora.orca.internal

/**
 * Throws ClassCastException unless the action is an Action.FlowNavigation.
 */
internal fun Action.toFlow(): FirstFlow? = (this as Action.FlowNavigation).flow

/**
 * Maps how a flow ended to the flow to load next: the one a [BaseFlow.FlowNavigation] names, or
 * none, which ends the product.
 */
internal object ActionMapper {
    fun toModel(action: Any?): FirstFlow? = (action as? BaseFlow.FlowNavigation)?.nextFlow
}

internal fun BaseFlow.toModel(): FirstFlow? = ActionMapper.toModel(this)
