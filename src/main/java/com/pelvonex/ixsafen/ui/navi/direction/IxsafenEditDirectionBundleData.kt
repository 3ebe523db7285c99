/*
 * Parcelable wrapper so the field list can travel as one navigation argument.
 */
package com.pelvonex.ixsafen.ui.navi.direction

import android.os.Parcelable
import com.pelvonex.ixsafen.domain.model.EditFieldData
import kotlinx.parcelize.Parcelize

@Parcelize
data class IxsafenEditDirectionBundleData(val fields: List<EditFieldData>) : Parcelable
