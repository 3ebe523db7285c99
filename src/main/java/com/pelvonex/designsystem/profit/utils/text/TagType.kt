/*
 * Tag kinds, each with its opening and closing markup string.
 */
package com.pelvonex.designsystem.profit.utils.text

enum class TagType(val start: String, val end: String) {
    BOLD("<b>", "</b>"),
    UNDERLINE("<u>", "</u>"),
    DASHED("<d>", "</d>")
}
