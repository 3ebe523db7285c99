/*
 * Builds one DocumentFlow from the given configs at construction. It exposes that flow as the flow
 * context and offers a result handler wired to the flow's completion block. It also provides a
 * fixed navigation destination and the config's supportedCountries list.
 */
package com.welrora.orca.internal

import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.document.DocumentCustomizationConfig

internal open class DocumentProductRequest internal constructor(
    ba: NetworkConfig? = null,
    documentConfig: DocumentProductConfig,
    customizationConfig: DocumentCustomizationConfig,
    completionBlock: OnProductCompleted
) {

    val documentFlow: DocumentFlow = DocumentFlow(
        ba,
        documentConfig.tenantConfig,
        customizationConfig.flavor,
        documentConfig,
        completionBlock,
        documentConfig
    )

    val flowHost: FlowContext
        get() = documentFlow

    /**
     * Each call creates a new handler around the same completion block.
     */
    fun createScreen(): ResultListener2<*> = DocumentProductResultHandler(completionBlock = documentFlow.completionBlock)

    fun documentDestination(): NavigationDestination =
        NavigationDestination("NavigationDestination.Document::class.java")

    fun getDocumentPages(): List<Any> = documentFlow.documentConfig.supportedCountries
}
