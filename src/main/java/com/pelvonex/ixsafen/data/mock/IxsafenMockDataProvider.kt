/*
 * Implements the verification data provider with fixed, in-memory responses that ignore every
 * argument, such as tgt, language or platform. Each Single waits until subscription to build its
 * response through fromCallable, so every subscription gets a freshly built object from the
 * companion builders. The companion functions hold all the content: a three-item document list, an
 * SDK token with no workflow run id, a client office URL, an empty personal-information response,
 * and a full status response that offers all three verification methods. Status events arrive as
 * one delayed Unit, while consent and check creation complete at once.
 */
package com.pelvonex.ixsafen.data.mock

import com.pelvonex.ixsafen.data.network.IIxsafenDataProvider
import com.pelvonex.ixsafen.data.service.response.ChangePersonalInformationForIdentityVerificationResponse
import com.pelvonex.ixsafen.data.service.response.GetIndentityVerificationStatusResponse
import com.pelvonex.ixsafen.data.service.response.Method
import com.pelvonex.ixsafen.data.service.response.IxsafenTokens
import com.pelvonex.ixsafen.data.service.response.Style
import com.pelvonex.ixsafen.data.service.response.co.ClientOfficeVerification
import com.pelvonex.ixsafen.data.service.response.co.GetClientOfficeUrlResponse
import com.pelvonex.ixsafen.data.service.response.documents.GetDocumentsResponse
import com.pelvonex.ixsafen.data.service.response.documents.IxsafenDocument
import com.pelvonex.ixsafen.data.service.response.documents.IxsafenDocumentType
import com.pelvonex.ixsafen.data.service.response.office.OfficeVerification
import com.pelvonex.ixsafen.data.service.response.ixsafen.Consent
import com.pelvonex.ixsafen.data.service.response.ixsafen.EditFields
import com.pelvonex.ixsafen.data.service.response.ixsafen.Form
import com.pelvonex.ixsafen.data.service.response.ixsafen.IxsafenStatus
import com.pelvonex.ixsafen.data.service.response.ixsafen.IxsafenVerification
import com.pelvonex.ixsafen.data.service.response.ixsafen.Step
import com.pelvonex.ixsafen.data.service.response.ixsafen.ViewField
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

/**
 * Has no fields and no state, so instances are interchangeable and calls can run in any order.
 * IxsafenMockJsonDataProvider creates one privately and forwards most of its calls to it.
 */
class IxsafenMockDataProvider : IIxsafenDataProvider {

    /**
     * Ignores both tgt and language, so the document names are the same for every requested
     * language code.
     */
    override fun getDocuments(tgt: String, language: String): Single<GetDocumentsResponse> {
        // fromCallable runs the builder each time the Single is subscribed, not when getDocuments
        // is called, so two subscriptions produce two separate but equal lists.
        return Single.fromCallable {
            // Documents are not sorted or filtered here, so consumers receive them in the order
            // built below, with the passport first.
            buildDocumentsResponse()
        }
    }

    /**
     * applicationId is not used, and every caller gets the same token value with a null
     * workflowRunId.
     */
    override fun getSdkToken(tgt: String, applicationId: String): Single<IxsafenTokens> {
        return Single.fromCallable {
            buildIxsafenTokens()
        }
    }

    /**
     * None of tgt, languageCode or platform reaches the response, which is always the NOT_STARTED
     * status built in the companion.
     */
    override fun getIdentityVerificationStatus(
        tgt: String,
        languageCode: String,
        platform: String
    ): Single<GetIndentityVerificationStatusResponse> {
        return Single.fromCallable {
            buildVerificationStatusResponse()
        }
    }

    override fun subscribeIxsafenStatus(): Observable<Unit> {
        // fromCallable emits a single Unit and completes, and delay shifts both the item and the
        // completion by five seconds, running by RxJava default on the computation scheduler. A
        // subscriber therefore sees exactly one event after five seconds, not a repeating stream,
        // and disposing earlier cancels it.
        return Observable.fromCallable { Unit }.delay(5, TimeUnit.SECONDS)
    }

    override fun changePersonalInformation(
        tgt: String,
        fields: Map<String, String>
    ): Single<ChangePersonalInformationForIdentityVerificationResponse> {
        // The fields map is neither validated nor stored. An empty map or unknown keys produce the
        // same empty response, and a later getIdentityVerificationStatus still returns the
        // original values.
        return Single.fromCallable {
            buildChangePersonalInformationResponse()
        }
    }

    /**
     * Completes as soon as it is subscribed, with no delay or side effect, and nothing records
     * that consent was accepted.
     */
    override fun acceptConsent(tgt: String): Completable {
        return Completable.complete()
    }

    /**
     * Completes at once like acceptConsent, and no check state is kept, so repeated calls all
     * succeed.
     */
    override fun createCheck(tgt: String): Completable {
        return Completable.complete()
    }

    override fun getClientOfficeUrl(
        tgt: String,
        hasToContinue: Boolean,
        platform: String
    ): Single<GetClientOfficeUrlResponse> {
        // hasToContinue and platform do not affect the result, so both values of the flag yield
        // the same URL.
        return Single.fromCallable {
            buildClientOfficeUrlResponse()
        }
    }

    /**
     * The builders are private companion functions because they need no instance state and are
     * reachable only from this class's overrides.
     */
    companion object {
        /**
         * Only url is set, so any other GetClientOfficeUrlResponse properties keep their
         * constructor defaults.
         */
        private fun buildClientOfficeUrlResponse(): GetClientOfficeUrlResponse {
            return GetClientOfficeUrlResponse(
                url = "https://broker.example",
            )
        }

        /**
         * Three documents, all with country PL. The second and third share NATIONAL_IDENTITY_CARD,
         * so after MapToIxsafenSupportedDocument two supported documents have the same type and
         * differ only by name, and code keyed on type alone sees a duplicate.
         */
        private fun buildDocumentsResponse(): GetDocumentsResponse {
            return GetDocumentsResponse(
                documents = listOf(
                    IxsafenDocument(
                        name = "Paszport",
                        ixsafenDocumentType = IxsafenDocumentType.PASSPORT,
                        countryCodeAlpha2 = "PL"
                    ),
                    IxsafenDocument(
                        name = "Dowód osobisty",
                        ixsafenDocumentType = IxsafenDocumentType.NATIONAL_IDENTITY_CARD,
                        countryCodeAlpha2 = "PL"
                    ),
                    IxsafenDocument(
                        name = "Karta ubezpieczenia zdrowotnego",
                        ixsafenDocumentType = IxsafenDocumentType.NATIONAL_IDENTITY_CARD,
                        countryCodeAlpha2 = "PL"
                    )
                )
            )
        }

        /**
         * All three verification methods are allowed, so the Ixsafen, client office and office
         * paths can all be reached from this one response. Several IxsafenVerification arguments
         * are positional ("Błąd Realma", false, Style.NORMAL_STYLE), as are the
         * ClientOfficeVerification and OfficeVerification arguments. They bind by constructor
         * order, so reordering those constructors' parameters would silently change their meaning.
         * The second Ixsafen step holds one form with two read-only ViewFields and three EditFields
         * keyed name, surname and birthdate. The first and third steps have empty form lists. The
         * office steps exercise nullable fields: the first has no location, and the second has
         * neither description nor item list.
         */
        private fun buildVerificationStatusResponse(): GetIndentityVerificationStatusResponse {
            // Other values set here: skipSelectMethodScreen is false and selectMethodScreenPrompt
            // is set. The client office entry uses PREFERRED_STYLE, while the Ixsafen and office
            // entries use NORMAL_STYLE. The Ixsafen entry has videoVerification and
            // completionRedirectsToClientOffice both true. methods lists CLIENT_OFFICE_METHOD,
            // IXSAFEN_METHOD and OFFICE_METHOD in that order, so anything ordered by this list
            // puts client office first. Both office Location values share the same coordinates but
            // differ in their third argument.
            return GetIndentityVerificationStatusResponse(
                skipSelectMethodScreen = false,
                selectMethodScreenPrompt = "Nie udało nam się zweryfikować Twoich danych poprzez wideoweryfikację.\nZweryfikuj swoje dane standardową metodą:",
                ixsafenVerification =
                    IxsafenVerification(
                        videoVerification = true,
                        completionRedirectsToClientOffice = true,
                        consent =
                            Consent(
                                collapsedText = "X-Vcap-Request-Id: b0545ca4-7865-485a-48fe-a1cf0ef8847e",
                                expandedText = "{\"timestamp\":\"2019-09-25T15:14:19.500+0000\",\"path\":\"/identityVerification/getStatus\",\"status\":500,\"error\":\"Internal Server Error\",\"message\":\"The callable returned a null value\"}"
                            ),
                        steps =
                            listOf(
                                Step(
                                    "1. Przygotuj dokument tożsamości",
                                    "Może to być..",
                                    emptyList()
                                ),
                                Step(
                                    "2. Sprawdź dane personalne",
                                    "To dane, które podałeś...",
                                    listOf(
                                        Form(
                                            "INFORMACJE OSOBISTE",
                                            listOf(
                                                ViewField(
                                                    title = "IMIĘ I NAZWISKO",
                                                    value = "Jan Kowalski"
                                                ),
                                                ViewField(
                                                    title = "DATA URODZENIA",
                                                    value = "09.01.1988"
                                                )
                                            ),
                                            listOf(
                                                EditFields(
                                                    "name",
                                                    title = "IMIĘ",
                                                    value = "Jan"
                                                ),
                                                EditFields(
                                                    "surname",
                                                    title = "NAZWISKO",
                                                    value = "Kowalski"
                                                ),
                                                EditFields(
                                                    "birthdate",
                                                    title = "DATA URODZENIA",
                                                    value = "09.01.1988"
                                                )
                                            )
                                        )
                                    )
                                ),
                                Step(
                                    "3. Rozpocznij weryfikację zdjęciem",
                                    "Kliknij na poniższy przycisk...",
                                    emptyList()
                                )
                            ),
                        "Błąd Realma",
                        status = IxsafenStatus.NOT_STARTED,
                        false,
                        Style.NORMAL_STYLE
                    ),
                clientOfficeVerification = ClientOfficeVerification(
                    Style.PREFERRED_STYLE,
                    ClientOfficeVerification.Documents(
                        "W kolejnych krokach będziemy potrzebowali zweryfikować dokumenty:",
                        listOf(
                            ClientOfficeVerification.Proof(
                                "Potwierdzenia tożsamości",
                                "Paszport lub Karta pobytu"
                            ),
                            ClientOfficeVerification.Proof(
                                "Potwierdzenia adresu",
                                "Prawo jazdy, Bankowe potwierdzenia przelewu, Rachunki, Decyzja podatkowa, Dokument urzędowy"
                            )
                        )
                    ),
                    ClientOfficeVerification.Tutorial(
                        "Jak poprawnie wgrać dokumenty?",
                        listOf(
                            ClientOfficeVerification.Section(
                                "POTWIERDZENIE TOŻSAMOŚCI:",
                                listOf(
                                    "Format: Skan lub zdjęcie dokumentu (ew. screenshot)",
                                    "Wszystkie dane na dokumencie widocznie (NIE muszą być widoczne 4 rogi)",
                                    "Dane do weryfikacji: imię i nazwisko, data urodzenia, wydawca, nr dokumentu, data wydania, data ważności (jeśli jest na dokumencie)"
                                )
                            ),
                            ClientOfficeVerification.Section(
                                "POTWIERDZENIE ADRESU:",
                                listOf(
                                    "Format: Skan lub zdjęcie dokumentu (ew. screenshot)",
                                    "Widoczne i czytelne muszą być tylko dane do weryfikacje (NIE muszą być widoczne 4 rogi)",
                                    "Dane do weryfikacji: imię i nazwisko, adres, wystawca dokumentu, data wystawienia",
                                    "Dokument NIE starszy niż 3 miesiące"
                                )
                            )
                        )
                    )
                ),
                officeVerification = OfficeVerification(
                    Style.NORMAL_STYLE,
                    "OUR OFFICE IN LISBOA",
                    OfficeVerification.Location(
                        "Sample Brokerage Ltd",
                        "Example Square 1,\nExample Building, Floor 2,\n0000-000 Sample City",
                        "EjNBdi4gUHJhaWEgZGEgVml0w7NyaWEgNTAsIDEwNTAtMDU1IExpc2JvYSwgUG9ydHVnYWwiMBIuChQKEgn5O9BMdTMZDRGj1UG7IBpuTBAyKhQKEgnJFzogoDMZDREVaSYlqCvt2w",
                        OfficeVerification.Coordinates(38.733849, -9.145304)
                    ),
                    OfficeVerification.More(
                        "Visit our office in Lisboa to confirm your identity and start investing.\nLook how to prepare to visit us:",
                        listOf(
                            OfficeVerification.Step(
                                "OUR OFFICE IN LISBOA",
                                "Below you find list of all needed documents, as you see there is not only related to identity:",
                                listOf(
                                    "ID or Passport - to confirm your identity",
                                    "Electricity bill or gas bill or bank statement - to confirm your address",
                                    "Bank statement confirming payment of salary or the first page of employment contract - to confirm source of funds",
                                    "any bank statement confirming bank account ownership"
                                ),
                                null
                            ),
                            OfficeVerification.Step(
                                "PREPARE PROPER DOCUMENTS",
                                null,
                                null,
                                OfficeVerification.Location(
                                    "Sample Brokerage Ltd",
                                    "Example Square 1,\nExample Building, Floor 2,\n0000-000 Sample City",
                                    "ChIJKxjxuaNqkFQR3CK6O1HNNqY",
                                    OfficeVerification.Coordinates(38.733849, -9.145304)
                                )
                            )
                        )
                    )
                ),
                methods = listOf(
                    Method.CLIENT_OFFICE_METHOD,
                    Method.IXSAFEN_METHOD,
                    Method.OFFICE_METHOD
                ),
            )
        }

        /**
         * sdkToken is a fixed literal and workflowRunId is null, so code that reads IxsafenTokens
         * from this provider gets no run id.
         */
        private fun buildIxsafenTokens(): IxsafenTokens {
            return IxsafenTokens(
                sdkToken = "IxsafenTokens",
                workflowRunId = null
            )
        }

        /**
         * Uses the no-argument constructor, so every property of the response takes its default
         * value and the result does not reflect the submitted fields.
         */
        private fun buildChangePersonalInformationResponse(): ChangePersonalInformationForIdentityVerificationResponse {
            return ChangePersonalInformationForIdentityVerificationResponse()
        }
    }

}
