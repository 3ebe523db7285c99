/*
 * Names a graphic element by its runtime class simple name, or "null" when absent.
 */
package com.pelvonex.designsystem.profit2.components

internal object ElementNamePreviewGraphicElement : (ElementName.GraphicElement?) -> String {

    override fun invoke(element: ElementName.GraphicElement?): String {
        return element?.javaClass?.simpleName ?: "null"
    }
}
