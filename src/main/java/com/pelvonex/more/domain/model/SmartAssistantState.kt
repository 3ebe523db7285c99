/*
 * Display state for a smart assistant block: its visibility and three texts.
 */
package com.pelvonex.more.domain.model

data class SmartAssistantState(
    val visible: Boolean,
    val titleText: String,
    val descriptionText: String,
    val switchAccountCTAText: String
)
