package analytics

/**
 * A message the app reports about itself; [isError] marks a failure.
 */
class AppEvent(data: String, val isError: Boolean) {
    val message: String = data
}
