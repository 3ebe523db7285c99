package com.pelvonex.eWallet.data.mapper

import com.pelvonex.eWallet.domain.model.onboardingStart.DataViolation
import com.pelvonex.eWallet.domain.model.onboardingStart.IdData
import com.pelvonex.eWallet.domain.model.onboardingStart.IdType
import com.pelvonex.eWallet.domain.model.onboardingStart.OnboardingStartError
import com.pelvonex.eWallet.domain.model.onboardingStart.OnboardingStartErrorDetails
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.IdViolation
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.OnboardingStartErrorStatus
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.OtherDataViolation
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.PersonalDataViolation

/**
 * Each ID_VIOLATION_ constant maps to the domain constant of the same name without the prefix. The
 * proto UNRECOGNIZED constant, which protobuf-java uses for numbers the generated enum does not
 * know, maps to the domain UNRECOGNIZED.
 */
fun IdViolation.toDomainIdViolation(): DataViolation.IdViolation = when (this) {
  IdViolation.ID_VIOLATION_NOT_SET -> DataViolation.IdViolation.NOT_SET
  IdViolation.ID_VIOLATION_NO_DOCUMENT -> DataViolation.IdViolation.NO_DOCUMENT
  IdViolation.ID_VIOLATION_NO_DOCUMENT_TYPE -> DataViolation.IdViolation.NO_DOCUMENT_TYPE
  IdViolation.ID_VIOLATION_UNKNOWN_DOCUMENT_TYPE -> DataViolation.IdViolation.UNKNOWN_DOCUMENT_TYPE
  IdViolation.ID_VIOLATION_NO_DOCUMENT_NUMBER -> DataViolation.IdViolation.NO_DOCUMENT_NUMBER
  IdViolation.ID_VIOLATION_NO_DOCUMENT_EXPIRY_DATE -> DataViolation.IdViolation.NO_DOCUMENT_EXPIRY_DATE
  IdViolation.ID_VIOLATION_DOCUMENT_EXPIRED -> DataViolation.IdViolation.DOCUMENT_EXPIRED
  IdViolation.UNRECOGNIZED -> DataViolation.IdViolation.UNRECOGNIZED
}

/**
 * Covers every constant of the generated enum, so the when needs no else branch.
 */
fun OtherDataViolation.toDomainOtherDataViolation(): DataViolation.OtherDataViolation = when (this) {
  OtherDataViolation.OTHER_DATA_VIOLATION_NOT_SET -> DataViolation.OtherDataViolation.NOT_SET
  OtherDataViolation.OTHER_DATA_VIOLATION_NO_BIRTH_DATE -> DataViolation.OtherDataViolation.NO_BIRTH_DATE
  OtherDataViolation.OTHER_DATA_VIOLATION_NO_LANGUAGE -> DataViolation.OtherDataViolation.NO_LANGUAGE
  OtherDataViolation.OTHER_DATA_VIOLATION_NO_IDENTIFICATION_NUMBER -> DataViolation.OtherDataViolation.NO_IDENTIFICATION_NUMBER
  OtherDataViolation.OTHER_DATA_VIOLATION_NO_NATIONALITY -> DataViolation.OtherDataViolation.UNRECOGNIZED
  OtherDataViolation.UNRECOGNIZED -> DataViolation.OtherDataViolation.UNRECOGNIZED
}

/**
 * Maps each PERSONAL_DATA_VIOLATION_ constant one-to-one onto the domain constant of the same name
 * without the prefix, and UNRECOGNIZED onto UNRECOGNIZED.
 */
fun PersonalDataViolation.toDomainPersonalDataViolation(): DataViolation.PersonalDataViolation = when (this) {
  PersonalDataViolation.PERSONAL_DATA_VIOLATION_NOT_SET -> DataViolation.PersonalDataViolation.NOT_SET
  PersonalDataViolation.PERSONAL_DATA_VIOLATION_NO_FIRST_NAME -> DataViolation.PersonalDataViolation.NO_FIRST_NAME
  PersonalDataViolation.PERSONAL_DATA_VIOLATION_NO_LAST_NAME -> DataViolation.PersonalDataViolation.NO_LAST_NAME
  PersonalDataViolation.PERSONAL_DATA_VIOLATION_NO_EMAIL -> DataViolation.PersonalDataViolation.NO_EMAIL
  PersonalDataViolation.PERSONAL_DATA_VIOLATION_NO_PHONE_NUMBER -> DataViolation.PersonalDataViolation.NO_PHONE_NUMBER
  PersonalDataViolation.PERSONAL_DATA_VIOLATION_NO_ADDRESS_LINE1 -> DataViolation.PersonalDataViolation.NO_ADDRESS_LINE1
  PersonalDataViolation.PERSONAL_DATA_VIOLATION_NO_CITY -> DataViolation.PersonalDataViolation.NO_CITY
  PersonalDataViolation.PERSONAL_DATA_VIOLATION_NO_ZIP_CODE -> DataViolation.PersonalDataViolation.NO_ZIP_CODE
  PersonalDataViolation.PERSONAL_DATA_VIOLATION_NO_COUNTRY_CODE -> DataViolation.PersonalDataViolation.NO_COUNTRY_CODE
  PersonalDataViolation.UNRECOGNIZED -> DataViolation.PersonalDataViolation.UNRECOGNIZED
}

/**
 * Every field passes through its has-check, because reading an unset protobuf field returns its
 * default value rather than null. For example, a message with only documentNumber "X" set becomes
 * IdData(null, "X", null).
 */
fun pl.pelvonex.ipax.pub.grpc.ewallet.v1.IdData.toDomainIdData(): IdData =
  with(this){
    IdData(
      documentType = if (hasDocumentType()) documentType.toDomainIdType() else null,
      documentNumber = if (hasDocumentNumber()) documentNumber else null,
      documentExpirationDate = if (hasDocumentExpirationDate()) documentExpirationDate else null
    )
  }

fun pl.pelvonex.ipax.pub.grpc.ewallet.v1.IdType.toDomainIdType(): IdType =
  when (this){
    pl.pelvonex.ipax.pub.grpc.ewallet.v1.IdType.ID_TYPE_NOT_SET -> IdType.NOT_SET
    pl.pelvonex.ipax.pub.grpc.ewallet.v1.IdType.ID_TYPE_PASSPORT -> IdType.PASSPORT
    pl.pelvonex.ipax.pub.grpc.ewallet.v1.IdType.ID_TYPE_NATIONAL_ID -> IdType.NATIONAL_ID
    pl.pelvonex.ipax.pub.grpc.ewallet.v1.IdType.ID_TYPE_CARD_OF_RESIDENCE -> IdType.CARD_OF_RESIDENCE
    pl.pelvonex.ipax.pub.grpc.ewallet.v1.IdType.ID_TYPE_NATIONAL_COURT_REGISTER -> IdType.NATIONAL_COURT_REGISTER
    pl.pelvonex.ipax.pub.grpc.ewallet.v1.IdType.ID_TYPE_CENTRAL_REGISTRATION_AND_INFORMATION_ON_BUSINESS -> IdType.CENTRAL_REGISTRATION_AND_INFORMATION_ON_BUSINESS
    pl.pelvonex.ipax.pub.grpc.ewallet.v1.IdType.ID_TYPE_DRIVING_LICENSE -> IdType.DRIVING_LICENSE
    pl.pelvonex.ipax.pub.grpc.ewallet.v1.IdType.ID_TYPE_KKTC_ID_CARD -> IdType.KKTC_ID_CARD
    pl.pelvonex.ipax.pub.grpc.ewallet.v1.IdType.ID_TYPE_VOTERS_CARD -> IdType.VOTERS_CARD
    pl.pelvonex.ipax.pub.grpc.ewallet.v1.IdType.ID_TYPE_M_OBYWATEL -> IdType.M_OBYWATEL
    pl.pelvonex.ipax.pub.grpc.ewallet.v1.IdType.ID_TYPE_OTHER -> IdType.OTHER
    pl.pelvonex.ipax.pub.grpc.ewallet.v1.IdType.UNRECOGNIZED -> IdType.UNRECOGNIZED
  }

/**
 * Each repeated field is mapped with map, which keeps the server's order and gives an empty list
 * when the field has no entries. The identification document is checked with
 * hasIdentificationDocument, so idData is null when the server sent none.
 */
fun pl.pelvonex.ipax.pub.grpc.ewallet.v1.OnboardingStartError.toDomainOnboardingStartError(): OnboardingStartError =
  OnboardingStartError(
    status = status.toDomainOnboardingStartErrorStatus(),
    errorDetails = OnboardingStartErrorDetails(
      personalDataViolationList = personalDataViolationList.map(PersonalDataViolation::toDomainPersonalDataViolation),
      otherDataViolationList = otherDataViolationList.map(OtherDataViolation::toDomainOtherDataViolation),
      idViolationList = idViolationList.map(IdViolation::toDomainIdViolation),
      idData = if (hasIdentificationDocument()) identificationDocument.toDomainIdData() else null
    )
  )

/**
 * The domain return type is written fully qualified because the proto enum with the same simple
 * name is imported. Unlike the other mappers here, this when lists UNRECOGNIZED before the last
 * two proto constants; the order has no effect on the result, since each branch matches exactly
 * one constant.
 */
fun OnboardingStartErrorStatus.toDomainOnboardingStartErrorStatus(): com.pelvonex.eWallet.domain.model.onboardingStart.OnboardingStartErrorStatus =
  when (this) {
    OnboardingStartErrorStatus.ONBOARDING_START_ERROR_STATUS_NOT_SET -> com.pelvonex.eWallet.domain.model.onboardingStart.OnboardingStartErrorStatus.NOT_SENT
    OnboardingStartErrorStatus.ONBOARDING_START_ERROR_STATUS_CLIENT_DATA_IN_VERIFICATION -> com.pelvonex.eWallet.domain.model.onboardingStart.OnboardingStartErrorStatus.CLIENT_DATA_IN_VERIFICATION
    OnboardingStartErrorStatus.ONBOARDING_START_ERROR_STATUS_CLIENT_DATA_INVALID -> com.pelvonex.eWallet.domain.model.onboardingStart.OnboardingStartErrorStatus.CLIENT_DATA_INVALID
    OnboardingStartErrorStatus.ONBOARDING_START_ERROR_STATUS_OTHER_ERROR -> com.pelvonex.eWallet.domain.model.onboardingStart.OnboardingStartErrorStatus.OTHER_ERROR
    OnboardingStartErrorStatus.UNRECOGNIZED -> com.pelvonex.eWallet.domain.model.onboardingStart.OnboardingStartErrorStatus.UNRECOGNIZED
    OnboardingStartErrorStatus.ONBOARDING_START_ERROR_STATUS_PROVIDER_NOT_AVAILABLE -> com.pelvonex.eWallet.domain.model.onboardingStart.OnboardingStartErrorStatus.UNRECOGNIZED
    OnboardingStartErrorStatus.ONBOARDING_START_ERROR_STATUS_CLIENT_LEGAL_STATUS_UNSUPPORTED -> com.pelvonex.eWallet.domain.model.onboardingStart.OnboardingStartErrorStatus.UNRECOGNIZED
  }
