package com.pelvonex.savingsPortfolioCommon;

public final class R {
}
