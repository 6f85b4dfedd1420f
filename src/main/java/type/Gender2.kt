package type

/**
 * The GraphQL enum UserGender.
 */
enum class Gender2(val rawValue: String) {
    MALE("MALE"),
    FEMALE("FEMALE"),
    DIVERSE("DIVERSE"),
    UNDEFINED("UNDEFINED"),
    UNKNOWN__("UNKNOWN__");

    fun rawValue(): String = rawValue

    companion object {
        fun safeValueOf(rawValue: String): Gender2 =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * The gender named by [name]; a name that is none of the constants, such as UNKNOWN, gives UNDEFINED.
         */
        fun from(name: String): Gender2 = values().find { it != UNKNOWN__ && it.rawValue == name } ?: UNDEFINED
    }
}
