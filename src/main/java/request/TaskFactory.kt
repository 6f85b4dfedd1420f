/*
 * Contract turning an optional worker and completion handler into a handler.
 */
package request

import completion.CompletionHandler
import worker.Worker

interface TaskFactory {
    fun createTask(
        worker: Worker?,
        completionHandler: CompletionHandler?
    ): CompletionHandler
}
