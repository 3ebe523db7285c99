package com.welrora.orca.internal

/**
 * What a product factory builds: the product's graph. OrcaActivity keeps it and, once created,
 * builds its own graph (NavHost, navigation, popups) from [newSessionBuilder].
 */
interface ProductComponent {
    val flavorComponent: FlowContext

    fun newSessionBuilder(): ComponentBuilder
}

/**
 * The selfie product's graph.
 */
interface SelfieProduct : ProductComponent

/**
 * The document capture (CDR) product's graph.
 */
interface FlowComponent : ProductComponent {
    /** A builder of one screen's component, which shares this graph's flow-wide instances. */
    fun builder(): ScreenComponent.Builder
}

/**
 * The workflow's graph.
 */
interface Workflow2 : ProductComponent
