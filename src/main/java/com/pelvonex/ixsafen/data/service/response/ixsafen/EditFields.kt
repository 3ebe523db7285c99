package com.pelvonex.ixsafen.data.service.response.ixsafen

import kotlinx.serialization.Serializable

/**
 * Model for editable fields of a form.
 * @param key key of the edit field.
 * @param title title to be displayed for user input.
 * @param value default value to be populated.
 */
@Serializable
data class EditFields(
    val key: String,
    val title: String,
    val value: String,
)
