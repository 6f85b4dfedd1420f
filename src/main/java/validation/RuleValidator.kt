/*
 * Checks the text of input layouts against a list of ValidationRule trees and reports the outcome
 * through a callback. validate reads every layout into a TextInput, runs each rule on it, and
 * collects failures keyed by the layout's tag. Error messages are kept in errorsByTag for
 * getErrorForTag to read after the callback fires.
 */
package validation

import com.google.android.material.textfield.TextInputLayout
import com.dalvitro.android.domain.entity.validation.ValidationRule

class RuleValidator(
    private val rules: List<ValidationRule>,
) {
    interface Callback {
        fun onValid()
        fun onInvalid()
    }
    /**
     * Entries are cleared only by a run with no failures, and an existing entry is never replaced.
     * A tag therefore keeps the first message recorded for it until such a run.
     */
    private val errorsByTag = HashMap<String, String>()
    fun getErrorForTag(tag: String) = errorsByTag[tag]
    fun validate(
        inputs: List<TextInputLayout>,
        callback: Callback,
    ) {
        // Runs synchronously, so the callback fires before validate returns.
        val validationFailures = collectFailures(inputs)
        when {
            validationFailures.isEmpty() -> {
                errorsByTag.clear()
                callback.onValid()
            }
            else -> {
                validationFailures.forEach { failure ->
                    if (!errorsByTag.containsKey(failure.inputTag)) {
                        errorsByTag[failure.inputTag] = failure.errorMessage
                    }
                }
                callback.onInvalid()
            }
        }
    }
    private fun collectFailures(inputs: List<TextInputLayout>): List<ValidationResult.Failure> {
        val validationFailures = arrayListOf<ValidationResult.Failure>()
        val inputsToValidate =
            inputs.map {
                // A null tag becomes the text "null", so layouts without a tag all share one key. A
                // missing edit text counts as empty.
                TextInput(inputString = it.editText?.text?.toString().orEmpty(), inputTag = it.tag.toString())
            }
        inputsToValidate.forEach { checkInput(it, validationFailures) }
        return validationFailures
    }
    private fun evaluateRule(
        rule: ValidationRule,
        inputString: String,
        inputTag: String,
        negateCheck: Boolean,
    ): ValidationResult {
        // Only leaf rules read negateCheck. AllOf returns its first failing child, or Success when
        // none fail or it has no children.
        return when (rule) {
            is ValidationRule.RegexPattern -> {
                checkRegex(rule, inputString, negateCheck, inputTag)
            }
            is ValidationRule.AnyOf -> {
                // Succeeds if any child succeeds; otherwise returns the first child's failure. An
                // empty AnyOf is a success. Children start unnegated even inside a Not.
                rule.rules
                    .map { evaluateRule(it, inputString, inputTag, false) }
                    .let { ruleResults -> ruleResults.find { it is ValidationResult.Success } ?: ruleResults.firstOrNull() }
                    ?: ValidationResult.Success
            }
            is ValidationRule.Required -> checkRequired(inputString, rule, negateCheck, inputTag)
            is ValidationRule.Not -> evaluateNot(inputString, inputTag, rule)
            is ValidationRule.AllOf ->
                rule.rules
                    .map { evaluateRule(it, inputString, inputTag, false) }
                    .find { it is ValidationResult.Failure }
                    ?: ValidationResult.Success
        }
    }
    /**
     * Passes negation only to its direct children: Not(Required(false)) fails on empty text, and a
     * Not over a regex fails when the regex matches. Nested AnyOf or AllOf children restart
     * unnegated.
     */
    private fun evaluateNot(
        inputString: String,
        inputTag: String,
        rule: ValidationRule.Not,
    ): ValidationResult =
        rule.rules
            .map { evaluateRule(it, inputString, inputTag, true) }
            .let { ruleResults -> ruleResults.find { it is ValidationResult.Failure } }
            ?: ValidationResult.Success
    private fun checkRegex(
        rule: ValidationRule.RegexPattern,
        inputString: String,
        negateCheck: Boolean,
        inputTag: String,
    ): ValidationResult {
        val matched = matchesPattern(rule.pattern, inputString)
        val evaluatedMatch = if (negateCheck) !matched else matched
        return when {
            evaluatedMatch -> ValidationResult.Success
            else -> ValidationResult.Failure(inputTag, rule.errorMessage)
        }
    }
    private fun matchesPattern(
        regexPattern: String,
        input: String,
    ): Boolean {
        val correctedPattern =
            when {
                // Strips one pair of enclosing slashes, so "/^[0-9]+$/" becomes "^[0-9]+$".
                regexPattern.startsWith("/") && regexPattern.endsWith("/") -> {
                    regexPattern.substring(1, regexPattern.length - 1)
                }
                else -> {
                    regexPattern
                }
            }
        // containsMatchIn accepts a match anywhere, so "[0-9]" passes "ab1"; whole-string checks
        // need anchors. The Regex is compiled anew on each call.
        return Regex(correctedPattern).containsMatchIn(input)
    }
    private fun checkRequired(
        inputString: String,
        rule: ValidationRule.Required,
        negateCheck: Boolean,
        inputTag: String,
    ): ValidationResult {
        val isEmpty = inputString.isEmpty()
        val isRequired = if (negateCheck) !rule.isRequired else rule.isRequired
        return if (isRequired && isEmpty) ValidationResult.Failure(inputTag, rule.errorMessage) else ValidationResult.Success
    }
    /**
     * One rule can add at most one failure, so a tag may collect several. The first of them is the
     * one kept in errorsByTag.
     */
    fun checkInput(input: TextInput, validationFailures: ArrayList<ValidationResult.Failure>) {
        rules.map {
            evaluateRule(it, input.inputString, input.inputTag, false)
        }.forEach {
            if (it is ValidationResult.Failure) {
                validationFailures += it
            }
        }
    }
}
