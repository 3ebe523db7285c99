/*
 * Configurator function that gives the underline tag a click handler reading onClickState's
 * current callback.
 */
package com.pelvonex.designsystem.profit2.utils.text

import androidx.compose.runtime.State
import com.pelvonex.designsystem.profit2.utils.text.DecoratableString.Configurator
import com.pelvonex.designsystem.profit2.utils.text.DecoratableString.Tag

internal class UnderlineConfigLambda : (Configurator) -> Unit {
    /**
     * Assign before invoke; an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var onClickState: State<() -> Unit>

    override fun invoke(configurator: Configurator) {
        with(configurator) {
            Tag.UNDERLINE.configure(onClick = UnderlineClickLambda(onClickState))
        }
    }
}
