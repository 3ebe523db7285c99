/*
 * Builds navigation directions from the instrument info screen. One is a plain action, and one
 * carries a FieldBottomSheetType into the bottom sheet as a bundle argument. The private
 * constructor means instances come only from the companion factories.
 */
package com.pelvonex.instrumentinfo.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.instrumentinfo.R
import com.pelvonex.instrumentinfo.ui.bottomsheet.FieldBottomSheetType
import java.io.Serializable

class InstrumentInfoFragmentDirections private constructor() {
    
    private data class ActionInstrumentInfoFragmentToInstrumentInfoBottomSheet(
        val fieldType: FieldBottomSheetType,
    ) : NavDirections {
        override val actionId: Int = R.id.action_instrumentInfoFragment_to_instrumentInfoBottomSheet
        
        /**
         * Each read builds a new bundle that holds the fieldType entry.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check uses the declared class, not the value, so every value takes the same
                // branch; Parcelable wins if both apply, and an enum takes the Serializable
                // branch.
                if (Parcelable::class.java.isAssignableFrom(FieldBottomSheetType::class.java)) {
                    result.putParcelable("fieldType", fieldType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FieldBottomSheetType::class.java)) {
                    result.putSerializable("fieldType", fieldType as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        FieldBottomSheetType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return result
            }
    }
    
    companion object {
        /**
         * Carries no arguments.
         */
        fun actionOnly(): NavDirections = ActionOnlyNavDirections(R.id.action_only)
        
        fun actionInstrumentInfoFragmentToInstrumentInfoBottomSheet(
            fieldType: FieldBottomSheetType,
        ): NavDirections = ActionInstrumentInfoFragmentToInstrumentInfoBottomSheet(fieldType)
    }
}
