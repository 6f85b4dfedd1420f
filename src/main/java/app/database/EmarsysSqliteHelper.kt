/*
 * Creates and migrates a SQLite database at version 5 by replaying per-version script lists,
 * treating creation as an upgrade from version 0.
 */
package app.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.database.core.DatabaseScripts
import app.database.trigger.TriggerType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class EmarsysSqliteHelper(
    context: Context,
    triggerMap: Map<TriggerType, List<Runnable>>
) : BaseSqliteHelper(context, "EmarsysCore.db", 5, triggerMap) {
    /**
     * A fresh database runs every step, indexes 0 through 4.
     */
    override fun onCreate(db: SQLiteDatabase) = onUpgrade(db, 0, 5)

    // Runs the statements of every version step from oldVersion up to newVersion.
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Index i holds the statements that move version i to i+1, so 3 to 5 runs indexes 3 and 4.
        for (i in oldVersion until newVersion) {
            for (statement in DatabaseScripts.upgradeStatements[i]) {
                db.execSQL(statement)
            }
        }
    }

    companion object
}
