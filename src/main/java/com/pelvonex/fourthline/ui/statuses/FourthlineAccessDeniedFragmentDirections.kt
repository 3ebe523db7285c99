/*
 * Declares no navigation actions: it cannot be constructed and its companion is empty.
 */
package com.pelvonex.fourthline.ui.statuses

class FourthlineAccessDeniedFragmentDirections private constructor() {
  companion object
}
