/*
 * Display data for one step: index text, title, description, forms.
 */
package com.pelvonex.ixsafen.domain.model

internal data class IxsafenStepViewData(
	val index: String,
	val title: String,
	val description: String,
	val forms: List<FormViewData>
)
