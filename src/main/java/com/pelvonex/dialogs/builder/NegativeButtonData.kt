/*
 * Negative button label and click callback, which defaults to a no-op.
 */
package com.pelvonex.dialogs.builder

class NegativeButtonData(val text: String, val action: () -> Unit = {})
