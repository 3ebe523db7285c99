/*
 * Resolves localized strings by id or name and fills Mustache-style templates with a single value
 * or with map data.
 */
package com.pelvonex.localizations

interface IStringFormatter {
    fun formatWithData(format: String, data: Map<*, *>): String
    fun reload()
    fun getFormattedString(id: Int, value: String): String
    fun getStringWithData(id: Int, data: Map<*, *>): String
    fun getStringByName(name: String, packageName: String): String
    fun getString(id: Int): String
    fun getString(format: String, value: String): String
}
