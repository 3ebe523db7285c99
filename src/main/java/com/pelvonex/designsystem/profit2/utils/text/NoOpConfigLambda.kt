/*
 * Configurator that sets nothing, so getConfig returns null for every tag.
 */
package com.pelvonex.designsystem.profit2.utils.text

import com.pelvonex.designsystem.profit2.utils.text.DecoratableString.Configurator

internal object NoOpConfigLambda : (Configurator) -> Unit {
    override fun invoke(configurator: Configurator) {}
}
