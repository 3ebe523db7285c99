package com.pelvonex.xmobile2.data.documentstatus.dataprovider

import com.pelvonex.backend.xapi.xapi5.protocol.DocumentsStatusSubscription
import com.pelvonex.xmobile2.data.documentstatus.toDocumentsType
import com.pelvonex.xmobile2.domain.models.documentstype.DocumentsType
import io.reactivex.rxjava3.functions.Function

/**
 * Wraps the extension as a stateless RxJava Function that is visible only in this file.
 */
private object DocumentsTypeMapper : Function<DocumentsStatusSubscription, DocumentsType> {
    override fun apply(it: DocumentsStatusSubscription) = it.toDocumentsType()
}
