/*
 * Converts beneficiaries between the gRPC message types and the domain model in both directions.
 * Reading maps each response entry to a Beneficiary and turns a missing optional id into null.
 * Writing builds the proto, skips the id when it is null, and needs a non-null allocation percent.
 * The identification method, either a birth date or a national number, is converted by its own
 * pair of functions, and an unset case on read fails.
 */
package com.pelvonex.retirementAccount.data.mapper

import com.pelvonex.retirementAccount.domain.model.Beneficiary
import com.pelvonex.retirementAccount.domain.model.BeneficiaryIdentificationMethod
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetBeneficiariesResponse
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.message.MessageProto

fun GetBeneficiariesResponse.toBeneficiaries(): List<Beneficiary> =
    beneficiariesList.map {
        // hasBeneficiaryId tells an unset id apart from one set to a value, so an absent id
        // becomes null instead of the proto default.
        Beneficiary(
            beneficiaryId = if (it.hasBeneficiaryId()) it.beneficiaryId else null,
            firstName = it.firstName,
            lastName = it.lastName,
            beneficiaryIdentificationMethod = it.beneficiaryIdentificationMethod.toBeneficiaryIdentificationMethod(),
            allocationPercent = it.allocationPercent
        )
    }

/**
 * Throws NullPointerException when allocationPercent is null, so a beneficiary must have its share
 * set before it is sent.
 */
fun Beneficiary.toBeneficiaryProto(): MessageProto.Beneficiary = MessageProto.Beneficiary.newBuilder()
    .setFirstName(firstName)
    .setLastName(lastName)
    .withBeneficiaryId(beneficiaryId)
    .setBeneficiaryIdentificationMethod(beneficiaryIdentificationMethod.toIdentificationMethodProto())
    .setAllocationPercent(allocationPercent!!)
    .build()

/**
 * Protobuf setters reject null, so the id is set only when present; otherwise the builder is
 * returned unchanged.
 */
private fun MessageProto.Beneficiary.Builder.withBeneficiaryId(beneficiaryId: String?): MessageProto.Beneficiary.Builder =
    beneficiaryId?.let { setBeneficiaryId(it) } ?: this

fun BeneficiaryIdentificationMethod.toIdentificationMethodProto(): MessageProto.BeneficiaryIdentificationMethod {
    val builder = MessageProto.BeneficiaryIdentificationMethod.newBuilder()
    return when (this) {
        is BeneficiaryIdentificationMethod.BirthDate -> builder.setBirthDate(birthDate)
        is BeneficiaryIdentificationMethod.IdentifierNumber -> builder.setNationalIdentificationNumber(number)
    }.build()
}

/**
 * Any case other than the two known ones, including an unset one, throws IllegalArgumentException.
 * A single malformed entry therefore fails the whole toBeneficiaries list.
 */
fun MessageProto.BeneficiaryIdentificationMethod.toBeneficiaryIdentificationMethod(): BeneficiaryIdentificationMethod =
    when (beneficiaryIdentificationMethodCase) {
        MessageProto.BeneficiaryIdentificationMethod.BeneficiaryIdentificationMethodCase.BIRTHDATE -> BeneficiaryIdentificationMethod.BirthDate(
            birthDate
        )
        MessageProto.BeneficiaryIdentificationMethod.BeneficiaryIdentificationMethodCase.NATIONALIDENTIFICATIONNUMBER -> BeneficiaryIdentificationMethod.IdentifierNumber(
            nationalIdentificationNumber
        )
        else -> throw IllegalArgumentException("Unknown beneficiary identification method")
    }
