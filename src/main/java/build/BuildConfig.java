package build;

public final class BuildConfig {
  public static final int EMARSYS_CONTACT_FIELD_ID = 0;

  private BuildConfig() {
  }
}
