package start

import backend.BackendServer

/** The stand-in backend for one test class: on a free port, with [StartApplication.BACKEND_URL] pointing at it. */
object StandInBackend {
    private var server: BackendServer? = null

    fun start() {
        server = BackendServer.start(0).also { System.setProperty(StartApplication.BACKEND_URL, it.url()) }
    }

    fun stop() {
        server?.stop()
        System.clearProperty(StartApplication.BACKEND_URL)
    }
}
