package app.backpress

/**
 * A screen part that may consume a back press before its host handles it.
 */
interface BackPressHandler {
    /**
     * @return true when the back press was consumed here.
     */
    fun onBackPressed(): Boolean
}
