package com.pelvonex.orderconfirmationlegacy;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
