/*
 * Returns the given scan state if present, otherwise a freshly built default bundle.
 */
package com.welrora.orca.internal

import com.google.common.base.Optional

internal class BundleResolver {
    fun resolveHolder(bundle: Optional<DocumentScanState>): DocumentScanState {
        return bundle.or(DefaultDocumentAnalysisDataBundle())
    }
}
