/*
 * Extension helpers that run RuleValidator over text input layouts and then show or clear each
 * layout's error.
 */
package validation

import com.google.android.material.textfield.TextInputLayout
import com.dalvitro.android.domain.entity.validation.ValidationRule

/**
 * Clears the error and zeroes all four paddings, which also drops any padding set elsewhere.
 */
fun TextInputLayout.resetLayout() {
    error = null
    setPadding(0, 0, 0, 0)
}

// True when the layout already shows an error or its text is empty.
fun TextInputLayout?.isInputEmpty() =
    !this?.error.isNullOrEmpty() || this?.editText?.text.isNullOrEmpty()

/**
 * Each layout's tag is its key for errors; onSuccess runs only when no rule fails.
 */
fun List<TextInputLayout>.validateInputs(
    rules: List<ValidationRule>,
    onSuccess: (() -> Unit)? = null,
) {
    val layouts = toMutableList()
    val validator = RuleValidator(rules)
    validator.validate(layouts, object : RuleValidator.Callback {
        override fun onInvalid() {
            layouts.forEach { layout ->
                val tag = layout.tag.toString()
                val error = validator.getErrorForTag(tag)
                if (error != null) {
                    // A layout with an error but empty text is reset, so empty fields never show a
                    // message here.
                    if (!layout.editText?.text.isNullOrEmpty()) {
                        layout.error = error
                    } else {
                        layout.resetLayout()
                    }
                } else {
                    layout.resetLayout()
                }
            }
        }
        override fun onValid() {
            layouts.forEach { layout ->
                layout.resetLayout()
            }
            onSuccess?.invoke()
        }
    })
}
