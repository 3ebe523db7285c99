/*
 * Navigation direction whose arguments bundle, built at construction, holds the field list wrapped
 * in a Parcelable holder as the edit fragment's generated arguments.
 */
package com.pelvonex.ixsafen.ui.navi.direction

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.ixsafen.R
import com.pelvonex.ixsafen.domain.model.EditFieldData
import com.pelvonex.ixsafen.ui.edit.IxsafenEditFragmentArgs

class IxsafenEditDirection(private val fields: List<EditFieldData>) : NavDirections {

    override val actionId: Int = R.id.z

    override val arguments: Bundle = IxsafenEditFragmentArgs(IxsafenEditDirectionBundleData(fields)).toBundle()
}
