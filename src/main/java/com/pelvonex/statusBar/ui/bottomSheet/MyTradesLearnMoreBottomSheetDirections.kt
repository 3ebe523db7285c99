/*
 * Holds no navigation targets; its bare companion object has no members.
 */
package com.pelvonex.statusBar.ui.bottomSheet

class MyTradesLearnMoreBottomSheetDirections {
  companion object
}
