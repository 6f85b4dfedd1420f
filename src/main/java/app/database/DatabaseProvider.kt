/*
 * Supplies a current schema and an upgrade schema.
 */
package app.database

import app.database.core.Schema

interface DatabaseProvider {

    val schema: Schema

    val upgradeSchema: Schema

}
