/*
 * Declares the Room database that holds the voucher table at schema version 3 and builds it with
 * two migrations. Room runs migrations in sequence, so a file still at version 1 is opened by
 * running MIGRATION_1_2 and then MIGRATION_2_3, each adding one column to VoucherEntity.
 */
package com.dalvitro.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.session.VoucherRepository2
import app.voucher.VoucherEntity

/**
 * Base [Room] data store, representing tables and [RoomDatabase].
 */
@Database(entities = [
    VoucherEntity::class
], version = 3, exportSchema = false)
/**
 * Room generates the concrete subclass, so instances come from buildDatabase rather than a
 * constructor.
 */
abstract class Home24Database : RoomDatabase() {

    abstract val voucherDao: VoucherRepository2


    companion object {

        /**
         * Builds the database instance.
         *
         * @param context the application [Context].
         * @return the [Home24Database] instance.
         */
        fun buildDatabase(context: Context): Home24Database {
            // Both migrations must stay registered. If no path leads from an installed version to
            // 3, Room fails when it opens the file.
            return Room.databaseBuilder(
                    context,
                    Home24Database::class.java,
                    "home24_db"
            ).addMigrations(MIGRATION_1_2)
                    .addMigrations(MIGRATION_2_3)
                    .build()
        }

        /**
         * Migrates the database.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // An added NOT NULL column needs a default, so existing rows are filled with
                // 'UNKNOWN'.
                database.execSQL("ALTER TABLE VoucherEntity ADD COLUMN type TEXT NOT NULL DEFAULT 'UNKNOWN'")
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This column is nullable, so existing rows get NULL here.
                database.execSQL("ALTER TABLE VoucherEntity ADD COLUMN discountRanges TEXT")
            }
        }

    }

}
