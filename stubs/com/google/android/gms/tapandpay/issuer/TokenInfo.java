// Stand-in for Google Pay's Tap and Pay SDK (not served): a card token held by the wallet. Only
// the members the e-wallet calls.
package com.google.android.gms.tapandpay.issuer;

public final class TokenInfo {
    private final String issuerTokenId;
    private final String fpanLastFour;
    private final int tokenServiceProvider;

    public TokenInfo(String issuerTokenId, String fpanLastFour, int tokenServiceProvider) {
        this.issuerTokenId = issuerTokenId;
        this.fpanLastFour = fpanLastFour;
        this.tokenServiceProvider = tokenServiceProvider;
    }

    public String getIssuerTokenId() {
        return issuerTokenId;
    }

    public String getFpanLastFour() {
        return fpanLastFour;
    }

    public int getTokenServiceProvider() {
        return tokenServiceProvider;
    }
}
