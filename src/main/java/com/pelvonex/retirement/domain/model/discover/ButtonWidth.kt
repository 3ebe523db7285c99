/*
 * Two widths a discover section can set for its buttons.
 */
package com.pelvonex.retirement.domain.model.discover

enum class ButtonWidth { MEDIUM, LARGE }
