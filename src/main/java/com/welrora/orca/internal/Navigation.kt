package com.welrora.orca.internal

/**
 * What the address screens hand their coordinator: back, or forward with how the flow ended.
 */
internal sealed interface Navigation : FlowDelegate {
    data object Back : Navigation

    data class Forward(val flowAction: BaseFlow) : Navigation
}
