/*
 * Adapts the module's DAO method to the Factory interface for the voucher repository type. get()
 * takes the current database and passes it, with the module, to the static provideCacheDao. A
 * graph that already holds a database can call that method without a Factory instance.
 */
package app.database2;

import app.session.VoucherRepository2;
import com.dalvitro.database.Home24Database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gives the database's voucher DAO through the module. The database provider is resolved again on
 * every get().
 */
public final class SessionModule implements Factory<VoucherRepository2> {
  private final DatabaseModule module;

  private final Provider<Home24Database> home24DatabaseProvider;

  public SessionModule(DatabaseModule module, Provider<Home24Database> home24DatabaseProvider) {
    this.module = module;
    this.home24DatabaseProvider = home24DatabaseProvider;
  }

  @Override
  public VoucherRepository2 get() {
    return provideCacheDao(module, home24DatabaseProvider.get());
  }

  public static SessionModule create(DatabaseModule module,
      Provider<Home24Database> home24DatabaseProvider) {
    return new SessionModule(module, home24DatabaseProvider);
  }

  public static VoucherRepository2 provideCacheDao(DatabaseModule instance,
      Home24Database home24Database) {
    // A null DAO from the module fails here, at provision, instead of at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDao(home24Database));
  }
}
