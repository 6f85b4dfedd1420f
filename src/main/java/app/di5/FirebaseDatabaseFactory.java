package app.di5;

import com.google.firebase.database.c_2;

import hp.e_2;
import hp.i_2;

/**
 * Takes only the module. Every get() calls createFirebaseDatabase again, and nothing is cached
 * here.
 */
public final class FirebaseDatabaseFactory implements e_2<c_2> {
  private final GatewayModule module;

  public FirebaseDatabaseFactory(GatewayModule module) {
    this.module = module;
  }

  public static FirebaseDatabaseFactory create(GatewayModule module) {
    return new FirebaseDatabaseFactory(module);
  }

  public static c_2 provideFirebaseDatabase(GatewayModule instance) {
    // Rejects a null result from the module.
    return i_2.f(instance.createFirebaseDatabase());
  }

  @Override
  public c_2 get() {
    return provideFirebaseDatabase(module);
  }
}
