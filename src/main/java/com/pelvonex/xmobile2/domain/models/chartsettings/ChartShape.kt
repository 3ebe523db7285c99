/*
 * Parcelable model of one drawn chart shape: its id, colour, anchor prices and dates, optional
 * text, kind and line width.
 */
package com.pelvonex.xmobile2.domain.models.chartsettings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Prices and dates are separate lists, and this class does nothing to keep their lengths matched.
 */
@Parcelize
open class ChartShape(
    var id: Int,
    var color: Int,
    var prices: List<Float>,
    var dates: List<Serializable>,
    var text: String?,
    var type: ChartShapeType,
    var lineWidth: ChartLineWidth
) : Parcelable
