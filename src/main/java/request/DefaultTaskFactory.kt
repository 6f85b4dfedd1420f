/*
 * Builds TaskFactory tasks as RequestWorkerTask objects. Each call creates a new task that gets
 * the worker and completion handler as passed, plus the repository and handler holder fixed at
 * construction.
 */
package request

import completion.CompletionHandler
import concurrency.ConcurrentHandlerHolder
import datasource.DataSource
import datasource.RequestRepository
import model.Request
import worker.RequestWorkerTask
import worker.Worker

open class DefaultTaskFactory(
    private val requestRepository: RequestRepository<Request, DataSource>,
    private val concurrentHandlerHolder: ConcurrentHandlerHolder
) : TaskFactory {
    override fun createTask(worker: Worker?, completionHandler: CompletionHandler?): CompletionHandler {
        return RequestWorkerTask(worker, requestRepository, concurrentHandlerHolder, completionHandler)
    }
}
