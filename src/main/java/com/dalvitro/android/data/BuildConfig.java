package com.dalvitro.android.data;

public final class BuildConfig {
  public static final boolean IS_PRODUCTION_BUILD = false;

  private BuildConfig() {
  }
}
