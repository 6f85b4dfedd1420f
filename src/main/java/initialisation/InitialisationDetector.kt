package initialisation

import com.dalvitro.android.domain.constructorio.ConstructorIOService
import com.dalvitro.common.content.ContentRepository

/**
 * Tells whether the app's start-up work has run in this process: the market is set on the
 * content repository and the search service is initialised. After the system kills and
 * recreates the process, both are missing until the start screen runs again.
 */
class InitialisationDetector(
    private val contentRepository: ContentRepository,
    private val constructorIOService: ConstructorIOService
) {

    fun isInitialised(): Boolean {
        return contentRepository.market != null && constructorIOService.isInitialised()
    }
}
