package com.pelvonex.alertPresenter;

public final class BuildConfig {
}
