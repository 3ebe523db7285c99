/*
 * Pairs the list of method states with the prompt for choosing one.
 */
package com.pelvonex.ixsafen.ui.type.state

data class MainIdentifyState(
   val methodFactories: List<MethodState>,
   val selectMethodScreenPrompt: String
)
