/*
 * Display data for the client-office method: a style plus optional documents and tutorial blocks,
 * each holding a list of title-and-text entries.
 */
package com.pelvonex.ixsafen.ui.type.state

data class ClientOfficeState(
      override val style: StyleView,
      val documents: DocumentsViewData?,
      val tutorial: TutorialViewData?
) : MethodState() {
      data class DocumentsViewData(val prompt: String, val proofs: List<ProofViewData>)

      data class ProofViewData(val title: String, val examples: String)

      data class TutorialViewData(val title: String, val sections: List<SectionViewData>)

      /**
       * requirements holds all of a section's lines already joined by newlines.
       */
      data class SectionViewData(val title: String, val requirements: String)
}
