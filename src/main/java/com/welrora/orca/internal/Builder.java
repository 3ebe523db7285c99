package com.welrora.orca.internal;

/** The builder a KYC component hands out for the invite-info provider; nothing calls a member of it. */
public interface Builder {
}
