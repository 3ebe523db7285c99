/*
 * Screen state for choosing a document version. It has texts and one option per document type,
 * each with an optional description, an image resource and a selected flag. Primary starts
 * disabled.
 */
package com.welrora.orca.internal

import com.welrora.core.DocumentType

data class DocumentVersionState(
    val title: TextResource,
    val subtitle: TextResource,
    val primaryButtonText: TextResource,
    val secondaryButtonText: TextResource,
    val options: List<DocumentVersionPresentation>,
    val isPrimaryButtonEnabled: Boolean = false
) : ScreenState2 {

  data class DocumentVersionPresentation(
      val type: DocumentType,
      val description: TextResource?,
      val imageRes: Int,
      val isSelected: Boolean
  )
}
