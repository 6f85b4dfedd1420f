package app.protobuf.metadata

/**
 * Represents a binary version.
 *
 * For details on compatibility checking see [isCompatibleWith].
 *
 * @property numbers major, minor, patch, [...]
 *
 */
abstract class BinaryVersion(
    vararg val numbers: Int
) {
    /** Major version. For example, 1 in version 1.2.3 */
    val major: Int = numbers.getOrNull(0) ?: -1

    /** Minor version. For example, 2 in version 1.2.3 */
    val minor: Int = numbers.getOrNull(1) ?: -1

    /** Patch version. For example, 3 in version 1.2.3 */
    private val patch: Int = numbers.getOrNull(2) ?: -1

    /**
     * Components after patch count in equals and hashCode but never in isAtLeast or isAtMost.
     */
    private val extraNumbers: List<Int> = numbers.drop(3)

    /**
     * Returns whether the version of the binary format which is represented by this instance is at
     * least [major].[minor].[patch].
     */
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        // Missing components are -1, so version 1.2 counts as below 1.2.0: isAtLeast(1, 2, 0)
        // returns false.
        if (this.major > major) return true
        if (this.major < major) return false

        if (this.minor > minor) return true
        if (this.minor < minor) return false

        return this.patch >= patch
    }

    infix fun isAtLeastVersion(version: BinaryVersion): Boolean =
        isAtLeast(version.major, version.minor, version.patch)

    /**
     * Returns whether the version of the binary format which is represented by this instance is at
     * most [major].[minor].[patch].
     */
    fun isAtMost(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major < major) return true
        if (this.major > major) return false

        if (this.minor < minor) return true
        if (this.minor > minor) return false

        return this.patch <= patch
    }

    /**
     * Both objects must be the same concrete subclass. Two different subclasses with equal numbers
     * are not equal.
     */
    override fun equals(other: Any?): Boolean =
        other != null && this::class.java == other::class.java && major == (other as BinaryVersion).major && minor == other.minor && patch == other.patch && extraNumbers == other.extraNumbers

    /**
     * The argument must be at least as new in minor. For example, 1.3 against ours 1.4 is true,
     * and 1.5 against 1.4 is false. For 0.x, 0.3 against 0.4 is false.
     */
    protected fun isCompatibleWith(ourVersion: BinaryVersion): Boolean {
        // Major version must be equal.
        // For 0.x.y versions, different minor versions are considered incompatible.
        return if (major == 0)
            ourVersion.major == 0 && minor == ourVersion.minor
        else
            major == ourVersion.major && minor <= ourVersion.minor
    }

    override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraNumbers.hashCode()
        return result
    }

    /**
     * Prints components up to the first -1, so 1.2 gives "1.2" and no numbers gives "unknown".
     */
    override fun toString(): String =
        numbers.takeWhile { it != -1 }.joinToString(".").ifEmpty { "unknown" }

    companion object
}
