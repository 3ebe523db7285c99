package com.welrora.orca.internal;

/**
 * A data provider built from a core bundle, a JSON source and a bundle source.
 */
public final class createPortfolioDataProvider {
    private final CoreDataBundle coreDataBundle;
    private final JsonSource jsonSource;
    private final DataBundleSource dataBundleSource;

    public createPortfolioDataProvider(CoreDataBundle coreDataBundle, JsonSource jsonSource, DataBundleSource dataBundleSource) {
        this.coreDataBundle = coreDataBundle;
        this.jsonSource = jsonSource;
        this.dataBundleSource = dataBundleSource;
    }
}
