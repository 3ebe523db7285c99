/*
 * Adds nothing to the search-instruments fragment view model contract.
 */
package com.pelvonex.searchlegacy.ui.assetclasses

import com.pelvonex.searchlegacy.ui.ISearchInstrumentsFragmentViewModel

interface ISearchAssetClassViewModel : ISearchInstrumentsFragmentViewModel
