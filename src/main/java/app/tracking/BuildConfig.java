package app.tracking;

public final class BuildConfig {
  public static final boolean IS_CRASHLYTICS_ENABLED = false;

  private BuildConfig() {
  }
}
