/*
 * Holds the header texts; the two blank defaults hide those lines.
 */
package com.pelvonex.xui.header

class HeaderData(
    val name: String,
    val assetClass: String = "",
    val description: String = ""
)
