/*
 * Builds the capture SDK configuration for one document check. It fetches the current verification
 * status to choose between video and photo face capture. It also maps the chosen document type and
 * country name to a document capture step. The custom flow always runs in the same order: document
 * capture, then face capture, then the final step. NFC is always disabled, and the given SDK token
 * is attached last.
 */
package com.pelvonex.ixsafen.domain.usecase

import android.app.Application
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.model.NFCOptions
import com.ixsafen.android.sdk.capture.ui.camera.face.stepbuilder.FaceCaptureStepBuilder
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.ui.options.stepbuilder.DocumentCaptureStepBuilder
import com.ixsafen.android.sdk.capture.ui.options.stepbuilder.DocumentCaptureWithCountryCodeScreenStepBuilder
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.pelvonex.ixsafen.IIxsafenRepository
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

class CreateIxsafenClassicConfig @Inject constructor(
	private val application: Application,
	private val ixsafenRepository: IIxsafenRepository
) {

	/**
	 * Suspends until the status request completes; a failed request is thrown from await instead
	 * of producing a config.
	 */
	suspend fun createConfig(
		sdkToken: String,
		documentViewType: DocumentType,
		countryCode: String
	): IxsafenConfig {
		// When the response has no verification, or the verification has no video flag,
		// isVideoVerification defaults to true, so face capture falls back to video.
		return ixsafenRepository.getVerificationStatus(true)
			.map { response ->
				val isVideoVerification = response.ixsafenVerification?.videoVerification ?: true
				// The builder is created inside map, so a new config is assembled from each status
				// response; the Application is passed to it as its context.
				IxsafenConfig
					.builder(application)
					.withNFC(NFCOptions.Disabled)
					.withCustomFlow(
						documentStepFor(
							documentType = documentViewType,
							countryCode = countryCode
						),
						when (isVideoVerification) {
							// Both face steps show the intro screen; only video versus photo
							// capture differs.
							true ->{ FaceCaptureStepBuilder.forVideo().withIntro(true).build()}
							false ->{ FaceCaptureStepBuilder.forPhoto().withIntro(true).build()}
						},
						FlowStep.FINAL
					)
					.withSDKToken(sdkToken)
					.build()
			}
			.await()

	}

	private fun documentStepFor(
		documentType: DocumentType,
		countryCode: String,
	): FlowStep {
		// The country is matched against the enum constant names exactly, so "GB" matches but "gb"
		// or an unknown code falls back to GB.
		val code = CountryCode.entries.find { it.name == countryCode }?:CountryCode.GB
		// UNKNOWN and GENERIC both map to the generic document step; every other type has its own
		// builder.
		val builder = when (documentType) {
			DocumentType.DRIVING_LICENCE ->
				DocumentCaptureStepBuilder.forDrivingLicence()

			DocumentType.NATIONAL_IDENTITY_CARD ->
				DocumentCaptureStepBuilder.forNationalIdentity()

			DocumentType.RESIDENCE_PERMIT ->
				DocumentCaptureStepBuilder.forResidencePermit()

			DocumentType.VISA ->
				DocumentCaptureStepBuilder.forVisa()

			DocumentType.WORK_PERMIT ->
				DocumentCaptureStepBuilder.forWorkPermit()

			DocumentType.GENERIC ->
				DocumentCaptureStepBuilder.forGenericDocument()

			DocumentType.PASSPORT ->
				DocumentCaptureStepBuilder.forPassport()

			DocumentType.UNKNOWN ->
				DocumentCaptureStepBuilder.forGenericDocument()
		}
		// Only builders that support a country get the resolved country code
		if (builder is DocumentCaptureWithCountryCodeScreenStepBuilder) {
			builder.withCountry(code)
		}
		// The country set above affects only builders of the country-code type; others are built
		// without it.
		return builder.build()
	}
}
