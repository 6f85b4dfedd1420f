/*
 * Maps the toggle group's three buttons to Gender values both ways and attaches checked-change
 * listeners; the getter and selectGender must keep the same button-to-gender mapping.
 */
package app.gender

import app.account.R
import buttons.IconToggleListener
import app.ui.binding2.ToggleGroupBinding
import com.google.android.material.button.MaterialButton
import com.dalvitro.android.domain.entity.authentication.Gender

val ToggleGroupBinding.selectedGender: Gender
    get() = when (toggleGroup.checkedButtonId) {
        buttonThree.id -> Gender.MALE
        buttonTwo.id -> Gender.FEMALE
        buttonOne.id -> Gender.DIVERSE
        else -> Gender.UNKNOWN
    }

fun ToggleGroupBinding.selectGender(gender: Gender) {
    val selectedId = when (gender) {
        Gender.MALE -> buttonThree.id
        Gender.FEMALE -> buttonTwo.id
        Gender.DIVERSE -> buttonOne.id
        // UNKNOWN leaves the current check untouched instead of clearing it.
        Gender.UNKNOWN -> return
    }

    // Select the matching button in the toggle group.
    toggleGroup.check(selectedId)
}

/**
 * Each call adds fresh listeners, so a second call doubles them.
 */
fun ToggleGroupBinding.addClickListeners(listener: MaterialButton.OnCheckedChangeListener? = null) {
    // Every button gets its own icon listener first, then the optional caller listener.
    buttonTwo.addOnCheckedChangeListener(IconToggleListener())
    buttonThree.addOnCheckedChangeListener(IconToggleListener())
    buttonOne.addOnCheckedChangeListener(IconToggleListener())

    listener?.also {
        buttonTwo.addOnCheckedChangeListener(it)
        buttonThree.addOnCheckedChangeListener(it)
        buttonOne.addOnCheckedChangeListener(it)
    }
}
