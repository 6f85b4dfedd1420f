package app.model

/**
 * Possible input options to search initiated by user
 */
enum class SearchSource(val sourceName: String) {
    /**
     * A voice search when user uses a voice assistant to look for a product
     */
    VOICE("voice_search"),

    /**
     * A search typed in as text
     */
    TEXT("text")
}
