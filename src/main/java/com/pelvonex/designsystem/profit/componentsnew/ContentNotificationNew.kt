/*
 * Lists the four tone variants a content notification can take.
 */
package com.pelvonex.designsystem.profit.componentsnew

interface ContentNotificationNew {
  enum class Type { WARNING, INFO, SUCCESS, DANGER, }
}
