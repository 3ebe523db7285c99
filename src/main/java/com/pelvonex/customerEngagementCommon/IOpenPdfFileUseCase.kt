package com.pelvonex.customerEngagementCommon

/**
 * Implementations decide how the PDF at the url is shown.
 */
interface IOpenPdfFileUseCase {

    /**
     * Opens the PDF file found at the given url.
     *
     * @param url Link of the PDF document
     */
    fun openPdfFile(url: String)
}
