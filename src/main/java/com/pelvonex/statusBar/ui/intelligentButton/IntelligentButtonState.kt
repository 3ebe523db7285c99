/*
 * Immutable UI model for the button: expanded and collapsed upper and lower texts, its action, and
 * visibility. The defaults give a blank, visible button with an EMPTY action.
 */
package com.pelvonex.statusBar.ui.intelligentButton

import com.pelvonex.statusBarCommon.domain.IntelligentButtonAction

data class IntelligentButtonState(
  val buttonUpperExpandedText: String = "",
  val buttonLowerExpandedText: String = "",
  val buttonUpperCollapsedText: String = "",
  val buttonLowerCollapsedText: String = "",
  val action: IntelligentButtonAction = IntelligentButtonAction.EMPTY,
  val visible: Boolean = true,
)
