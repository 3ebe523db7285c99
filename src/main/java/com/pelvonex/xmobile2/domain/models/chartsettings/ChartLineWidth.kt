/*
 * Sets the chart line thickness presets, from 2f for XS up to 10f for XL.
 */
package com.pelvonex.xmobile2.domain.models.chartsettings

enum class ChartLineWidth(val width: Float) {
    XS(2f), S(4f), M(6f), L(8f), XL(10f);

    companion object {
        /**
         * Any width that matches no preset falls back to S. For example, 5f gives S.
         */
        fun fromWidth(value: Float) = values().find { it.width == value } ?: S
        /**
         * Compares against Float.toString, so "6.0" gives M, while "6" matches nothing and falls
         * back to S.
         */
        fun fromWidthString(value: String) = values().find { it.width.toString() == value } ?: S
    }
}
