/*
 * Two preview modes for BlockProduct: a logos row or a free body slot.
 */
package com.pelvonex.designsystem.profit2.components

internal enum class BlockProductType {
    LOGOS, SLOT
}
