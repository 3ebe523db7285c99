/*
 * Enum naming two size options, NORMAL and SMALL, with no attached data.
 */
package com.pelvonex.designsystem.profit.size

enum class SizeVariant { NORMAL, SMALL }
