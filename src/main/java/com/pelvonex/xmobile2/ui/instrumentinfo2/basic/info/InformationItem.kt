/*
 * Row data: a title resource, a top value, and a bottom value that is visible only when it is not
 * blank.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic.info

data class InformationItem(
    val title: Int,
    val topValue: String,
    val bottomValue: String?,
    val bottomValueVisible: Boolean = !bottomValue.isNullOrBlank()
)
