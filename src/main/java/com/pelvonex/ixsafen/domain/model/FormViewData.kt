/*
 * A titled form holding untyped display fields plus editable fields.
 */
package com.pelvonex.ixsafen.domain.model

internal data class FormViewData(
	val title: String,
	val viewFields: List<Any>,
	val editFields: List<EditFieldData>
)
