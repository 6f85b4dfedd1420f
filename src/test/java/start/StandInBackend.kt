package start

import backend.BackendServer

/**
 * The stand-in backend for one test class: on a free port, with [StartApplication.BACKEND_URL] pointing at it.
 * A class that is not done within [DEADLINE_MINUTES] (a broken screen can keep the main looper busy for ever) ends the
 * test run, so the build fails instead of hanging.
 */
object StandInBackend {
    private const val DEADLINE_MINUTES = 10L
    private var server: BackendServer? = null
    private var deadline: Thread? = null

    fun start() {
        server = BackendServer.start(0).also { System.setProperty(StartApplication.BACKEND_URL, it.url()) }
        deadline = Thread {
            try {
                Thread.sleep(DEADLINE_MINUTES * 60_000)
                System.err.println("A job test class ran past $DEADLINE_MINUTES minutes: its job hangs. Ending the test run.")
                Runtime.getRuntime().halt(1)
            } catch (_: InterruptedException) {
            }
        }.apply { isDaemon = true; start() }
    }

    fun stop() {
        deadline?.interrupt()
        server?.stop()
        System.clearProperty(StartApplication.BACKEND_URL)
    }
}
