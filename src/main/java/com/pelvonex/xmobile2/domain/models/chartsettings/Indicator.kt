/*
 * Parcelable chart indicator with an integer id, and its representation and type kept as plain
 * strings.
 */
package com.pelvonex.xmobile2.domain.models.chartsettings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class Indicator(
    var id: Int,
    var representation: String,
    var type: String
) : Parcelable {
    companion object {
        /**
         * Upper limit on indicators. It is only declared here and is not checked by this class.
         */
        const val MAX_COUNT = 8
    }
}
