package app.perf.injection;

import hp.i_2;

/**
 * Yields the module's first constructor argument, so every get() returns that same object.
 */
public final class FirebaseAppFactory implements hp.e_2<com.google.firebase.f_2> {
  private final PerfModule module;

  public FirebaseAppFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public com.google.firebase.f_2 get() {
    return proxyProvideFirebaseApp(module);
  }

  public static FirebaseAppFactory create(PerfModule module) {
    return new FirebaseAppFactory(module);
  }

  /**
   * Reads the module on each call; no copy is kept here.
   */
  public static com.google.firebase.f_2 proxyProvideFirebaseApp(PerfModule instance) {
    return i_2.c(instance.getFirebaseApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
