package com.welrora.orca.internal;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The session of a KYC component, made by KycSessionModule.provideKycSession. It keeps the
 * delegates registered with it.
 */
public final class KycContext implements Observer2 {
  private final List<FlowDelegate> observers = new ArrayList<>();

  private final NavigationDispatcher navigationDispatcher;

  private final Function0<Boolean> isNfcEnabled;

  private final Logger logger;

  private final Context context;

  private final KycPopups kycPopups;

  private final Tracker tracker;

  public KycContext(NavigationDispatcher navigationDispatcher, Function0<Boolean> isNfcEnabled,
      Logger logger, Context context, KycPopups kycPopups, Tracker tracker) {
    this.navigationDispatcher = navigationDispatcher;
    this.isNfcEnabled = isNfcEnabled;
    this.logger = logger;
    this.context = context;
    this.kycPopups = kycPopups;
    this.tracker = tracker;
  }

  /** Keeps the delegate, in the order registered, for the session's steps. */
  @Override
  public void register(FlowDelegate observer) {
    observers.add(observer);
  }
}
