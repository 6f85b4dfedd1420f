/*
 * A view contract that takes an image option, a title, a subtitle and an enabled state.
 */
package ui.options

interface OptionView  {

    fun setOption(option: ImageOption2)

    fun setTitle(title: CharSequence?)

    fun setEnabled(enabled: Boolean)

    fun setSubtitle(subtitle: CharSequence?)
}
