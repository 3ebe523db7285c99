/*
 * Declares no navigation actions; the private constructor allows no instances.
 */
package com.pelvonex.fourthline.ui.proxy

class FourthlineProxyFragmentDirections private constructor() {
  public companion object
}
