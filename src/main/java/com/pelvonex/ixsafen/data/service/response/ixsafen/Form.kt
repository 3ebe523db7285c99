package com.pelvonex.ixsafen.data.service.response.ixsafen

import kotlinx.serialization.Serializable

/**
 * Model to populate all fields of a form.
 * @param title title of the form.
 * @param viewFields list of fields to be displayed.
 * @param editFields list of fields that user is able to interact with.
 */
@Serializable
data class Form(
    val title: String,
    val viewFields: List<ViewField>,
    val editFields: List<EditFields>,
)
