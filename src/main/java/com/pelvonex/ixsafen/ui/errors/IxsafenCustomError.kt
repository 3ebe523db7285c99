/*
 * Wraps free text as an error under the DEFAULT code 0.
 */
package com.pelvonex.ixsafen.ui.errors

class IxsafenCustomError(text: String) : IxsafenError(IxsafenErrorCode.DEFAULT, text)
