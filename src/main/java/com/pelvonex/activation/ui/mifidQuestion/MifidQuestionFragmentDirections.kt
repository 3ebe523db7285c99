/*
 * Builds navigation directions to the question screen that carry an optional MifidType and
 * MifidDetails. The companion factory wraps both values in a private data class. That class's
 * arguments getter packs each value into a Bundle under a fixed key, checking at runtime whether
 * the class is Parcelable or Serializable.
 */
package com.pelvonex.activation.ui.mifidQuestion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.activation.R
import com.pelvonex.activation.domain.model.MifidDetails
import com.pelvonex.activation.domain.model.MifidType
import java.io.Serializable

class MifidQuestionFragmentDirections private constructor() {
    private data class ToMifidQuestionFragment(
        val mifidType: MifidType?,
        val mifidDetails: MifidDetails?,
    ) : NavDirections {
        override val actionId: Int = R.id.toMifidQuestionFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type that implements both is stored as
                // Parcelable. A type that implements neither is left out of the bundle entirely.
                if (Parcelable::class.java.isAssignableFrom(MifidType::class.java)) {
                    // A null mifidType is still written under its key, as a null entry.
                    result.putParcelable("mifidType", this.mifidType as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MifidType::class.java)) {
                    result.putSerializable("mifidType", this.mifidType as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(MifidDetails::class.java)) {
                    result.putParcelable("mifidDetails", this.mifidDetails as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MifidDetails::class.java)) {
                    result.putSerializable("mifidDetails", this.mifidDetails as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * Both arguments default to null, so a caller can pass only the details, as
         * MifidQuestionViewModel does when an answer is clicked.
         */
        fun actionToMifidQuestionFragment(
            mifidType: MifidType? = null,
            mifidDetails: MifidDetails? = null,
        ): NavDirections =
            ToMifidQuestionFragment(mifidType, mifidDetails)
    }
}
