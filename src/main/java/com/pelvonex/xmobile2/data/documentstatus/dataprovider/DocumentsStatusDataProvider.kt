/*
 * Holds an XAPI5 client for the documents status provider contract, which declares no members.
 */
package com.pelvonex.xmobile2.data.documentstatus.dataprovider

import com.pelvonex.backend.xapi.xapi5.IXAPI5

class DocumentsStatusDataProvider(private val xapI5: IXAPI5) : IDocumentsStatusDataProvider
