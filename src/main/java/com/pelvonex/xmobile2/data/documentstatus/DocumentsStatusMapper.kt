/*
 * Copies a documents status subscription's fields into a DocumentsType, pairing each source field
 * with the differently named target shown. No value is transformed.
 */
package com.pelvonex.xmobile2.data.documentstatus

import com.pelvonex.backend.xapi.xapi5.protocol.DocumentsStatusSubscription
import com.pelvonex.xmobile2.domain.models.documentstype.DocumentsType

internal fun DocumentsStatusSubscription.toDocumentsType(): DocumentsType =
    DocumentsType(
        birthCertificate = accountId,
        companyRegistration = caseNumber,
        document = documentType,
        idCard = documentTypeExact,
        firstPage = newStatus,
        secondPage = reason)
