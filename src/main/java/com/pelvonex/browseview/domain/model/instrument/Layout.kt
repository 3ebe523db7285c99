/*
 * Layout orientation choices for a browse list, including an UNKNOWN value.
 */
package com.pelvonex.browseview.domain.model.instrument

enum class Layout {
    HORIZONTAL, VERTICAL, UNKNOWN
}
