/*
 * Outcome of one rule check; a failure carries the tag and message.
 */
package validation

sealed interface ValidationResult {
    object Success : ValidationResult
    data class Failure(
        val inputTag: String,
        val errorMessage: String,
    ) : ValidationResult
}
