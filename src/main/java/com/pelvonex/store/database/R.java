package com.pelvonex.store.database;

public final class R {
}
