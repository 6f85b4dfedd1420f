/*
 * Wraps a metadata version number and judges it against LATEST_VERSION, either by the base class's
 * compatibility check or by a looser major/minor rule.
 */
package app.metadata.jvm

import app.protobuf.metadata.BinaryVersion

/**
 * Metadata version; with strict semantics compatibility is checked against [LATEST_VERSION].
 */
class JvmMetadataVersion(versionArray: IntArray, private val strictSemantics: Boolean) :
    BinaryVersion(*versionArray) {

    constructor(vararg numbers: Int) : this(numbers, false)

    val isAtLeast: Boolean
        get() {
            // Version 1.0 is rejected under both modes.
            if ((major == 1 && minor == 0)) return false
            if (strictSemantics) {
                return isCompatibleWith(LATEST_VERSION)
            }
            // The loose rule allows one minor ahead: with latest 1.5, version 1.6 passes but 1.7
            // and 2.0 fail.
            return (major == LATEST_VERSION.major) && (minor <= LATEST_VERSION.minor + 1)
        }

    companion object {
        @JvmField
        val LATEST_VERSION =
            JvmMetadataVersion(
                1,
                5,
                1
            )
        @JvmField
        val EMPTY_VERSION = JvmMetadataVersion()
    }
}
