/*
 * Builds the database from a Context and hands out its voucherDao, typed as VoucherRepository2 for
 * callers.
 */
package app.database2

import android.content.Context
import app.session.VoucherRepository2
import com.dalvitro.database.Home24Database

class DatabaseModule {

  fun provideDatabase(context: Context) = Home24Database.buildDatabase(context)

  fun provideCacheDao(home24Database: Home24Database): VoucherRepository2 =  home24Database.voucherDao
}
