/*
 * Preview-only IStringFormatter that resolves ids through Resources and ignores all substitution
 * values and data maps. Previews built with AppThemePreview therefore show raw resource text.
 */
package com.pelvonex.xui.compose

import android.content.res.Resources
import com.pelvonex.localizations.IStringFormatter

internal class MockStringFormatter(
    private val resources: Resources
) : IStringFormatter {

    override fun getFormattedString(id: Int, value: String): String =
        resources.getString(id)

    /**
     * Nothing is cached, so there is nothing to reload.
     */
    override fun reload() {}

    override fun getStringWithData(id: Int, data: Map<*, *>): String =
        resources.getString(id)

    /**
     * getIdentifier returns 0 for an unknown name, and getString(0) then throws
     * Resources.NotFoundException.
     */
    override fun getStringByName(name: String, packageName: String): String =
        getString(resources.getIdentifier(name, "string", packageName))

    override fun formatWithData(format: String, data: Map<*, *>): String =
        format

    override fun getString(format: String, value: String): String = format

    override fun getString(id: Int): String = resources.getString(id)
}
