/*
 * Adapts the module's database method to the Factory interface. The constructor and create() only
 * store their two inputs. get() pulls a context and calls the static provideDatabase, which is the
 * one place the module is reached.
 */
package app.database2;

import android.content.Context;

import com.dalvitro.database.Home24Database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the database through the module. The context provider is resolved again on every get().
 */
public final class DatabaseModule2 implements Factory<Home24Database> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule2(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Home24Database get() {
    return provideDatabase(module, contextProvider.get());
  }

  public static DatabaseModule2 create(DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseModule2(module, contextProvider);
  }

  public static Home24Database provideDatabase(DatabaseModule instance, Context context) {
    // A null returned by the module fails here with an exception, so get() does not hand null to
    // its caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
