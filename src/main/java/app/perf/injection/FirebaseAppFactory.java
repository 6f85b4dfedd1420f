/*
 * Supplies the FirebaseApp that a PerfModule was constructed with. get calls the static proxy,
 * which reads it from the module and throws NullPointerException if it is null.
 */
package app.perf.injection;

import dagger.internal.Preconditions;

public final class FirebaseAppFactory implements dagger.internal.Factory<com.google.firebase.FirebaseApp> {
  private final PerfModule module;

  public FirebaseAppFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public com.google.firebase.FirebaseApp get() {
    // Each call asks the module again; the factory stores nothing but the module.
    return proxyProvideFirebaseApp(module);
  }

  public static FirebaseAppFactory create(PerfModule module) {
    return new FirebaseAppFactory(module);
  }

  public static com.google.firebase.FirebaseApp proxyProvideFirebaseApp(PerfModule instance) {
    return Preconditions.checkNotNull(instance.getFirebaseApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
