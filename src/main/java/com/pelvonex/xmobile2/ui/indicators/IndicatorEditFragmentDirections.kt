/*
 * Holds no navigation actions: the constructor is private and the companion object is empty.
 */
package com.pelvonex.xmobile2.ui.indicators

class IndicatorEditFragmentDirections private constructor() {
  companion object
}
