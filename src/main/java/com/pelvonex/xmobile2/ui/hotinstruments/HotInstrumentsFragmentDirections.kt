/*
 * Cannot be instantiated, and its companion object declares no directions.
 */
package com.pelvonex.xmobile2.ui.hotinstruments

class HotInstrumentsFragmentDirections private constructor() {
  companion object {
  }
}
