/*
 * Builds navigation route strings; for example, componentRoute("Button") returns
 * "components/Button".
 */
package com.pelvonex.designsystem.profit2.utils.preview

internal object Routes {
    fun componentRoute(componentName: String) = "components/$componentName"
}
