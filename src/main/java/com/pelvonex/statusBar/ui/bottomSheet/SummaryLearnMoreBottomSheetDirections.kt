/*
 * Empty apart from a companion object, usable only as an extension receiver.
 */
package com.pelvonex.statusBar.ui.bottomSheet

class SummaryLearnMoreBottomSheetDirections {
  companion object
}
