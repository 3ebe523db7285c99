/*
 * Declares no navigation actions, and the private constructor prevents instantiation.
 */
package com.pelvonex.xmobile2.ui.sentiment.list

class SentimentFragmentDirections private constructor() {
  public companion object
}
