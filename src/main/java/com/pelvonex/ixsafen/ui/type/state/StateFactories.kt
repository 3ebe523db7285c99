/*
 * Maps the service's verification responses to the UI state classes, one public extension per
 * method type. Each maps the response style through StyleView and copies or reshapes the remaining
 * fields. The consent mapping also runs texts through the HTML converter and looks up button
 * labels, and the client-office mapping uses two private helpers for its nested blocks.
 */
package com.pelvonex.ixsafen.ui.type.state

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.ixsafen.data.service.response.co.ClientOfficeVerification
import com.pelvonex.ixsafen.data.service.response.office.OfficeVerification
import com.pelvonex.ixsafen.data.service.response.ixsafen.IxsafenVerification
import com.pelvonex.ixsafen.ui.type.html.IHtmlConverter

fun OfficeVerification.toOfficeState(): OfficeState {
   val title = this.title
   val style = StyleView.toStyleView(this.style)
   val placeId = location.addressId
   // A null office name becomes an empty string, while a null address id stays null as placeId.
   val officeName = location.name ?: ""
   val address = location.address
   val latitude = location.coordinates.latitude
   val longitude = location.coordinates.longitude
   return OfficeState(
      title = title,
      style = style,
      placeId = placeId,
      name = officeName,
      address = address,
      latitude = latitude,
      longitude = longitude
   )
}

fun IxsafenVerification.toIxsafenState(
   stringFormatter: IStringFormatter,
   htmlConverter: IHtmlConverter
): IxsafenState {
    // With no consent, both texts convert an empty string and consentAvailable is false; the state
    // always starts collapsed.
    return IxsafenState(
        style = StyleView.toStyleView(this.style),
        consentDescShort = htmlConverter.convert(this.consent?.collapsedText.orEmpty()),
        consentDescLong = htmlConverter.convert(this.consent?.expandedText.orEmpty()),
        consentAvailable = this.consent != null,
        isExpand = false,
        showMoreVisible = this.consent?.expandedText != null,
        moreButtonText = stringFormatter.getString(R.string.show_more),
        lessButtonText = stringFormatter.getString(R.string.show_less)
    )
}

/**
 * Copies the prompt and maps each proof one-to-one, keeping order; an empty proof list gives an
 * empty list.
 */
private fun toDocumentsViewData(documentsResponse: ClientOfficeVerification.Documents): ClientOfficeState.DocumentsViewData {
      return ClientOfficeState.DocumentsViewData(
            prompt = documentsResponse.prompt,
            proofs = documentsResponse.proofs.map { proof ->
                  ClientOfficeState.ProofViewData(
                        title = proof.title,
                        examples = proof.examples
                  )
            }
      )
}

private fun toTutorialViewData(tutorialResponse: ClientOfficeVerification.Tutorial): ClientOfficeState.TutorialViewData {
      return ClientOfficeState.TutorialViewData(
            title = tutorialResponse.title,
            sections = tutorialResponse.sections.map { sectionResponse ->
                  ClientOfficeState.SectionViewData(
                        title = sectionResponse.title,
                        requirements = sectionResponse.requirements.joinToString(separator = "\n")
                  )
            }
      )
}

/**
 * A null documents or tutorial block stays null in the state; only present blocks go through the
 * helpers.
 */
fun ClientOfficeVerification.toClientOfficeState(): ClientOfficeState {
      return ClientOfficeState(
            style = StyleView.toStyleView(this.style),
            documents = this.documents?.let { toDocumentsViewData(it) },
            tutorial = this.tutorial?.let { toTutorialViewData(it) }
      )
}
