/*
 * Consent text in short and long form, with flags and button labels for expanding or collapsing
 * it.
 */
package com.pelvonex.ixsafen.ui.type.state

data class IxsafenState(
      override val style: StyleView,
      val consentDescShort: CharSequence,
      val consentDescLong: CharSequence,
      val consentAvailable: Boolean,
      val isExpand: Boolean,
      val showMoreVisible: Boolean,
      val moreButtonText: String,
      val lessButtonText: String
) : MethodState()
