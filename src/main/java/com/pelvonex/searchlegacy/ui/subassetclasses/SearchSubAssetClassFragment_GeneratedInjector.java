package com.pelvonex.searchlegacy.ui.subassetclasses;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that injects a SearchSubAssetClassFragment; inject() reaches it through the
 * component holder cast.
 */
@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface SearchSubAssetClassFragment_GeneratedInjector {
  void injectSearchSubAssetClassFragment(SearchSubAssetClassFragment searchSubAssetClassFragment);
}
