package com.welrora.orca.internal

import com.welrora.core.DocumentType

/**
 * The document flow: the document chosen up front, if any, and when to warn the user.
 */
internal data class DocumentFlowState(
    val isSelectionEnabled: Boolean,
    val popupWarningConfig: PopupWarningConfig,
    val documentSelection: DocumentSelection,
    val errorHandlers: List<Any>,
) : FirstFlow

/**
 * A document type and the label it was chosen under.
 */
internal data class DocumentSelection(val type: DocumentType?, val label: String)

/**
 * Whether a warning popup shows, the minimum age it names and its delay and duration in ms.
 */
internal data class PopupWarningConfig(
    val isEnabled: Boolean,
    val minAge: Int,
    val delayMillis: Long,
    val durationMillis: Long,
)
