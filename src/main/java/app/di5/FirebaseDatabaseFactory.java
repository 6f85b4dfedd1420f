/*
 * Supplies a FirebaseDatabase to the Dagger graph by calling GatewayModule.createFirebaseDatabase
 * with no arguments. The factory has no providers of its own, so get() and the static method do
 * the same work. Whether one shared database object results depends on the module.
 */
package app.di5;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseDatabaseFactory implements Factory<FirebaseDatabase> {
  private final GatewayModule module;

  public FirebaseDatabaseFactory(GatewayModule module) {
    this.module = module;
  }

  public static FirebaseDatabaseFactory create(GatewayModule module) {
    return new FirebaseDatabaseFactory(module);
  }

  public static FirebaseDatabase provideFirebaseDatabase(GatewayModule instance) {
    // Rejects a null result from the module.
    return Preconditions.checkNotNullFromProvides(instance.createFirebaseDatabase());
  }

  @Override
  public FirebaseDatabase get() {
    return provideFirebaseDatabase(module);
  }
}
