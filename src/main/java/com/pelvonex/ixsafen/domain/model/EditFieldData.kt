/*
 * Parcelable key, title and value of one editable form field.
 */
package com.pelvonex.ixsafen.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditFieldData(
	val key: String,
	val title: String,
	val value: String
): Parcelable
