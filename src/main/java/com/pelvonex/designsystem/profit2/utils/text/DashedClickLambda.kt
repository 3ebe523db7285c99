/*
 * Wraps a State-held callback as a dashed-tag click handler; the String is ignored and the State
 * value is read at each click.
 */
package com.pelvonex.designsystem.profit2.utils.text

import androidx.compose.runtime.State

internal class DashedClickLambda(private val onClickState: State<() -> Unit>) : (String) -> Unit {
    override fun invoke(it: String) {
        onClickState.readDashedClick()()
    }
}
