/*
 * Look of a details Button block, with NotSpecified as a third value.
 */
package com.pelvonex.workflows.domain.details.model

enum class Style {
    Primary, Secondary, NotSpecified
}
