/*
 * Checks that RuleValidator calls onInvalid while any tagged field breaks its rules, reports each
 * field's error message by its tag, and calls onValid once every field passes. Each test builds
 * tagged TextInputLayouts, runs validate with a recording callback, then reads errors through
 * getErrorForTag.
 */
package validation

import android.app.Application
import android.view.ContextThemeWrapper
import com.dalvitro.android.domain.entity.validation.ValidationRule
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// the form validates on its own: no need for the whole app's graphs
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RuleValidatorTest {
    /**
     * TextInputLayout needs a Material Components theme, so the application context is wrapped in
     * one.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light,
    )

    private fun input(tag: String, text: String) = TextInputLayout(context).apply {
        // The edit text is added first so editText is non-null when the text is set below.
        addView(TextInputEditText(context))
        this.tag = tag
        editText!!.setText(text)
    }

    /**
     * Keeps only the last callback's result; empty means neither was called.
     */
    private class Outcome : RuleValidator.Callback {
        var result = ""
        override fun onValid() { result = "valid" }
        override fun onInvalid() { result = "invalid" }
    }

    @Test
    fun formFailsUntilEveryFieldPassesItsRules() {
        val validator = RuleValidator(
            listOf(
                ValidationRule.Required(true, "required"),
                ValidationRule.AnyOf(listOf(ValidationRule.RegexPattern("/^[0-9]{5}$/", "zip", ""), ValidationRule.RegexPattern("@", "mail", ""))),
            ),
        )
        val outcome = Outcome()
        val zip = input("zip", "1234")
        val email = input("email", "")

        // Zip "1234" has four digits and no "@", so it fails both AnyOf patterns; the empty email
        // fails Required.
        validator.validate(listOf(zip, email), outcome)
        assertEquals("invalid", outcome.result)
        assertEquals("zip", validator.getErrorForTag("zip"))
        assertEquals("required", validator.getErrorForTag("email"))

        zip.editText!!.setText("12345")
        email.editText!!.setText("a@b.de")
        validator.validate(listOf(zip, email), outcome)
        assertEquals("valid", outcome.result)
        assertNull(validator.getErrorForTag("zip"))
    }

    @Test
    fun notFlipsRequiredAndInvertsPatterns() {
        val validator = RuleValidator(listOf(ValidationRule.Not(listOf(ValidationRule.Required(false, "empty"), ValidationRule.RegexPattern("[<>]", "markup", "")))))
        val outcome = Outcome()

        // Inside Not, the empty input is expected to fail with Required's message "empty".
        validator.validate(listOf(input("name", "")), outcome)
        assertEquals("empty", validator.getErrorForTag("name"))

        // "<b>" contains "<", so the inverted pattern fails it.
        validator.validate(listOf(input("other", "<b>")), outcome)
        assertEquals("invalid", outcome.result)
        assertEquals("markup", validator.getErrorForTag("other"))
    }
}
