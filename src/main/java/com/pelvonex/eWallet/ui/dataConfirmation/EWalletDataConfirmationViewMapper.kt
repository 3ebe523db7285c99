/*
 * Turns OnboardingStartErrorDetails into the three-notification view state. mapToViewState builds
 * texts and visibility separately from the same input. createNotificationTexts wraps each
 * violation list in a ViolationType and passes it to formatViolations, which joins localized
 * messages behind a shared header, and for the ID group also puts document details first through
 * formatIdData. Visibility comes only from list emptiness and idData presence, not from the texts
 * produced. All text comes from the injected IStringFormatter.
 */
package com.pelvonex.eWallet.ui.dataConfirmation

import javax.inject.Inject
import com.pelvonex.eWallet.domain.model.onboardingStart.DataViolation
import com.pelvonex.eWallet.domain.model.onboardingStart.IdData
import com.pelvonex.eWallet.domain.model.onboardingStart.IdType
import com.pelvonex.eWallet.domain.model.onboardingStart.OnboardingStartErrorDetails
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.utils.formatSlashDate
import java.util.Date

class EWalletDataConfirmationViewMapper @Inject constructor(
    private val stringFormatter: IStringFormatter,
) : IEWalletDataConfirmationViewMapper {

    override fun mapToViewState(
        onboardingStartErrorDetails: OnboardingStartErrorDetails,
    ) = EWalletDataConfirmationState(
        notificationTexts = createNotificationTexts(onboardingStartErrorDetails),
        notificationVisibility = createNotificationVisibility(onboardingStartErrorDetails),
    )

    /**
     * Tags a violation list with its group so that formatViolations can choose the ID branch by
     * type instead of by an extra flag. The three variants hold the same kind of list and differ
     * only in class.
     */
    private sealed class ViolationType(open val violations: List<DataViolation>) {

        data class PersonalData(override val violations: List<DataViolation>) : ViolationType(violations)

        data class OtherData(override val violations: List<DataViolation>) : ViolationType(violations)

        data class ID(override val violations: List<DataViolation>) : ViolationType(violations)
    }

    private fun createNotificationTexts(
        onboardingStartErrorDetails: OnboardingStartErrorDetails,
    ): EWalletDataConfirmationState.NotificationTexts {
        return EWalletDataConfirmationState.NotificationTexts(
            personalDataViolation = formatViolations(
                violationType = ViolationType.PersonalData(
                    violations = onboardingStartErrorDetails.personalDataViolationList,
                )
            ),

            idViolation = formatViolations(
                violationType = ViolationType.ID(
                    violations = onboardingStartErrorDetails.idViolationList,
                ),
                idData = onboardingStartErrorDetails.idData
            ),

            otherDataViolation = formatViolations(
                violationType = ViolationType.OtherData(
                    violations = onboardingStartErrorDetails.otherDataViolationList,
                )
            ),
        )
    }

    /**
     * For violations [NO_EMAIL, NO_CITY] the result is the Ic string, a space, then the Pc and Nc
     * strings joined by ", ". An empty list gives an empty string, not a bare header. Only the ID
     * group passes idData; the other groups keep the null default.
     */
    private fun formatViolations(
        violationType: ViolationType,
        idData: IdData? = null
    ): String {
        val violations = violationType.violations
        // mapNotNull drops messages that map to null, which in the mapping below is only
        // DOCUMENT_EXPIRED, so that violation never appears in the joined list.
        val violationsString = violations.mapNotNull { violationMessage(it) }
            .joinToString(", ")
        val header = if (violationsString.isNotEmpty()) {
            "${stringFormatter.getString(R.string.Ic)} $violationsString"
        } else ""
        // The expiry flag is taken from the raw list, not from the message list, because
        // DOCUMENT_EXPIRED has no message and would otherwise be lost.
        return when (violationType) {
            is ViolationType.ID -> {
                formatIdData(
                    idData = idData,
                    violationsString = violationsString,
                    header = header,
                    isDocumentExpired = violations.contains(DataViolation.IdViolation.DOCUMENT_EXPIRED)
                )
            }
            else -> header
        }
    }

    /**
     * Each flag is true when its list is non-empty. The ID flag is also true whenever idData is
     * non-null, so the ID notification can be shown with only document details, or with an empty
     * text if idData yields no lines and no ID violation has a message.
     */
    private fun createNotificationVisibility(
        onboardingStartErrorDetails: OnboardingStartErrorDetails,
    ): EWalletDataConfirmationState.NotificationVisibility =
        EWalletDataConfirmationState.NotificationVisibility(
            personalDataViolationVisible = onboardingStartErrorDetails.personalDataViolationList.isNotEmpty(),
            otherDataViolationVisible = onboardingStartErrorDetails.otherDataViolationList.isNotEmpty(),
            idDataViolationVisible =
                onboardingStartErrorDetails.idViolationList.isNotEmpty() || onboardingStartErrorDetails.idData != null
        )

    /**
     * Puts the document lines above the header. For example, a PASSPORT with number "X1" and an
     * expiration date, with violations [DOCUMENT_EXPIRED, UNKNOWN_DOCUMENT_TYPE], gives the zc
     * string, "X1" and the Cc string in place of the date, each on its own line. A newline and
     * then the header with the Hc string follow. With only DOCUMENT_EXPIRED the header is empty
     * and no trailing newline is added.
     */
    private fun formatIdData(
        idData: IdData?,
        violationsString: String,
        header: String,
        isDocumentExpired: Boolean
    ): String {
        // idLines is null both when idData is null and when none of type, number or expiration
        // date is set, because takeIf turns an empty list into null and so no blank line is
        // written.
        val idLines = idData?.let { data ->
            listOfNotNull(
                data.documentType?.let(::idTypeLabel),
                data.documentNumber,
                data.documentExpirationDate?.let { timestamp ->
                    if (isDocumentExpired) {
                        // An expired document shows the Cc string instead of its date. Otherwise
                        // Date reads the timestamp as epoch milliseconds, and it is formatted with
                        // isUTC = true.
                        stringFormatter.getString(R.string.Cc)
                    } else {
                        Date(timestamp.toLong()).formatSlashDate(isUTC = true)
                    }
                }
            ).takeIf { it.isNotEmpty() }
        }

        // The ID details are separated from the violations header only when both are present
        val shouldAddLineBreak = violationsString.isNotEmpty() && !idLines.isNullOrEmpty()

        // When only one of the two parts is present, it is written without a separator, and when
        // both are absent the result is an empty string.
        return buildString {
            if (idLines != null) {
                val linesText = idLines.joinToString("\n")
                append(if (shouldAddLineBreak) "$linesText\n" else linesText)
            }
            append(header)
        }
    }

    /**
     * Every IdType value, NOT_SET and UNRECOGNIZED included, has its own string, so a documentType
     * that is set always yields a label line.
     */
    private fun idTypeLabel(type: IdType): String = when (type) {
        IdType.PASSPORT -> stringFormatter.getString(R.string.zc)
        IdType.NATIONAL_ID -> stringFormatter.getString(R.string.wc)
        IdType.CARD_OF_RESIDENCE -> stringFormatter.getString(R.string.qc)
        IdType.NATIONAL_COURT_REGISTER -> stringFormatter.getString(R.string.vc)
        IdType.CENTRAL_REGISTRATION_AND_INFORMATION_ON_BUSINESS -> stringFormatter.getString(R.string.rc)
        IdType.DRIVING_LICENSE -> stringFormatter.getString(R.string.sc)
        IdType.KKTC_ID_CARD -> stringFormatter.getString(R.string.tc)
        IdType.VOTERS_CARD -> stringFormatter.getString(R.string.Bc)
        IdType.M_OBYWATEL -> stringFormatter.getString(R.string.uc)
        IdType.OTHER -> stringFormatter.getString(R.string.yc)
        IdType.NOT_SET -> stringFormatter.getString(R.string.xc)
        IdType.UNRECOGNIZED -> stringFormatter.getString(R.string.Ac)
    }

    /**
     * Dispatches on the DataViolation subtype; only the ID branch can return null.
     */
    private fun violationMessage(dataViolation: DataViolation): String? =
        when (dataViolation) {
            is DataViolation.PersonalDataViolation -> personalViolationMessage(
                dataViolation
            )

            is DataViolation.OtherDataViolation -> otherViolationMessage(dataViolation)
            is DataViolation.IdViolation -> idViolationMessage(dataViolation)
        }

    private fun personalViolationMessage(violation: DataViolation.PersonalDataViolation): String =
        when (violation) {
            DataViolation.PersonalDataViolation.NO_EMAIL -> stringFormatter.getString(R.string.Pc)
            DataViolation.PersonalDataViolation.NO_FIRST_NAME -> stringFormatter.getString(R.string.Qc)
            DataViolation.PersonalDataViolation.NO_LAST_NAME -> stringFormatter.getString(R.string.Rc)
            DataViolation.PersonalDataViolation.NO_PHONE_NUMBER -> stringFormatter.getString(R.string.Sc)
            DataViolation.PersonalDataViolation.NO_ADDRESS_LINE1 -> stringFormatter.getString(R.string.Mc)
            DataViolation.PersonalDataViolation.NO_CITY -> stringFormatter.getString(R.string.Nc)
            DataViolation.PersonalDataViolation.NO_ZIP_CODE -> stringFormatter.getString(R.string.Tc)
            DataViolation.PersonalDataViolation.NO_COUNTRY_CODE -> stringFormatter.getString(R.string.Oc)
            // NOT_SET and UNRECOGNIZED map to the same mc and nc strings in all three violation
            // groups.
            DataViolation.PersonalDataViolation.NOT_SET -> stringFormatter.getString(R.string.mc)
            DataViolation.PersonalDataViolation.UNRECOGNIZED -> stringFormatter.getString(R.string.nc)
        }

    private fun otherViolationMessage(violation: DataViolation.OtherDataViolation): String =
        when (violation) {
            DataViolation.OtherDataViolation.NO_BIRTH_DATE -> stringFormatter.getString(R.string.Jc)
            DataViolation.OtherDataViolation.NO_LANGUAGE -> stringFormatter.getString(R.string.Lc)
            DataViolation.OtherDataViolation.NO_IDENTIFICATION_NUMBER -> stringFormatter.getString(R.string.Kc)
            DataViolation.OtherDataViolation.NOT_SET -> stringFormatter.getString(R.string.mc)
            DataViolation.OtherDataViolation.UNRECOGNIZED -> stringFormatter.getString(R.string.nc)
        }

    private fun idViolationMessage(violation: DataViolation.IdViolation): String? =
        when (violation) {
            DataViolation.IdViolation.NO_DOCUMENT_TYPE -> stringFormatter.getString(R.string.Gc)
            DataViolation.IdViolation.UNKNOWN_DOCUMENT_TYPE -> stringFormatter.getString(R.string.Hc)
            DataViolation.IdViolation.NO_DOCUMENT_NUMBER -> stringFormatter.getString(R.string.Fc)
            DataViolation.IdViolation.NO_DOCUMENT_EXPIRY_DATE -> stringFormatter.getString(R.string.Ec)
            // DOCUMENT_EXPIRED gets no list message. formatIdData shows it instead, in place of
            // the expiration date, and only when idData has a date.
            DataViolation.IdViolation.DOCUMENT_EXPIRED -> null
            DataViolation.IdViolation.NO_DOCUMENT -> stringFormatter.getString(R.string.Dc)
            DataViolation.IdViolation.UNRECOGNIZED -> stringFormatter.getString(R.string.nc)
            DataViolation.IdViolation.NOT_SET -> stringFormatter.getString(R.string.mc)
        }
}
