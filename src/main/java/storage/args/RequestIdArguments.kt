/*
 * Data source whose name comes from c_2.generateInStatement over request_id and args, and whose
 * tags return the args array itself.
 */
package storage.args

import com.emarsys.core.util.c_2
import datasource.DefaultDataSource

internal class RequestIdArguments(
    private val args: Array<String>
) : DefaultDataSource() {
    override val name: String
        get() = c_2.generateInStatement("request_id", args)
    override val tags: Array<String>
        get() = args
}
