/*
 * Defines no navigation actions: it cannot be instantiated and exposes nothing.
 */
package com.pelvonex.fourthline.ui.bottomsheets

public class FourthlineQuitBottomSheetDirections private constructor() {
  public companion object
}
