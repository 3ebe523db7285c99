/*
 * Extension helpers that derive an InputState's shown error, blank check and validity.
 */
package com.pelvonex.eWallet.ui.externalTransfer

fun InputState.resolveError(focused: Boolean, inputEmpty: Boolean) =
    if (!focused && inputEmpty) InputError.EMPTY else error

fun InputState.isBlank() = inputValue.isBlank()

fun InputState.isValid() = error == null
