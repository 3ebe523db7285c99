/*
 * Copies an NFC scan result into a KYC document and person. The document gets a fresh NFC
 * attachment, then its number and expiry from MRTD MRZ data. IDL basic info is applied afterwards,
 * so it overwrites those fields when both are present. The person is filled the same way, with IDL
 * values winning.
 */
package com.welrora.orca.nfc

import com.welrora.core.mrz.MrtdMrzInfo
import com.welrora.kyc.Attachment
import com.welrora.kyc.Document
import com.welrora.kyc.Person
import com.welrora.nfc.NfcData
import com.welrora.nfc.NfcScannerResult

// Joins the name parts with single spaces; an empty list throws.
private fun List<String>.joinWithSpace(): String = reduce { acc, part -> "$acc $part" }

internal fun Document.applyNfcResultToDocument(result: NfcScannerResult) {
    // Raw data is keyed by group number; if two data groups share a number, the later one's bytes
    // are kept.
    val nfcAttachment = Attachment.Nfc(
        chipPhoto = result.getData(NfcData.NfcDataType.PHOTO),
        documentNumber = result.getData(NfcData.NfcDataType.MRZ_INFO)?.mrzString,
        scanDate = result.metadata.date.time,
        coordinate = result.metadata.coordinate,
        rawData = result.dataGroups.associate { it.groupNumber to it.rawData },
    )
    attachment = nfcAttachment

    result.getData(NfcData.NfcDataType.MRZ_INFO)?.let { mrzInfo ->
        if (mrzInfo is MrtdMrzInfo) {
            this.documentNumber = mrzInfo.documentNumber
            this.expirationDate = mrzInfo.expirationDate
        }
    }

    // This runs after the MRZ block, so a result holding both kinds of data ends with the IDL
    // values.
    result.getData(NfcData.NfcDataType.IDL_BASIC_INFO)?.let { idlData ->
        this.documentNumber = idlData.documentNumber
        this.expirationDate = idlData.expirationDate
        this.issueDate = idlData.issueDate
    }
}

internal fun Person.applyNfcResultToPerson(result: NfcScannerResult) {
    result.getData(NfcData.NfcDataType.MRZ_INFO)?.let {
        if (it is MrtdMrzInfo) {
            // Only the exact code "D" becomes "DEU"; every other nationality is copied unchanged.
            this.countryCode = it.nationality.let { code -> if (code == "D") "DEU" else code } // Germany conversion
            // Name parts are joined with single spaces, so ["ANNA", "MARIA"] becomes "ANNA MARIA".
            this.firstName = it.firstNames.joinWithSpace()
            this.lastName = it.lastNames.joinWithSpace()
            this.gender = it.gender
            this.birthDate = it.birthDate
        }
    }

    result.getData(NfcData.NfcDataType.IDL_BASIC_INFO)?.let {
        this.firstName = it.firstName
        this.lastName = it.lastName
        this.birthDate = it.birthDate
        this.birthPlace = it.birthPlace
    }
}
