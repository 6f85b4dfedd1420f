// Stands in for the skeleton loader (com.ethanhua:skeleton): placeholder rows shown while a list loads.
package com.ethanhua.skeleton

interface SkeletonScreen {
    fun show()

    fun hide()
}
