/*
 * Offers no navigation actions, cannot be instantiated, and has an empty companion.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart

class ChartFragmentDirections private constructor() {
  companion object
}
