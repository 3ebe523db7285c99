/*
 * Holds a composable lambda that renders only LeadingIcon, called without arguments.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.runtime.Composable

internal object SearchBarLambdas {

    val searchBarLambda = @Composable {
        LeadingIcon()
    }

}
