package com.pelvonex.ixsafen.domain.model

/**
 * A read-only field of a form: its title and the value shown under it.
 */
internal data class ViewFieldData(
	val title: String,
	val value: String
)
