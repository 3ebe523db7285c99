package com.welrora.orca.internal

import com.welrora.core.DocumentType

/**
 * isPrimaryButtonEnabled defaults to false, so the primary button stays disabled unless a caller
 * enables it.
 */
data class State(
    val title: CountryName,
    val subtitle: CountryName,
    val primaryButtonText: CountryName,
    val secondaryButtonText: CountryName,
    val options: List<DocumentVersionPresentation>,
    val isPrimaryButtonEnabled: Boolean = false
) : FieldScope {

  data class DocumentVersionPresentation(
      val type: DocumentType,
      val description: CountryName?,
      val imageRes: Int,
      val isSelected: Boolean
  )
}
