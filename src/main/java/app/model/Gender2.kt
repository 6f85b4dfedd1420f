/*
 * Maps each gender value to a one-letter code and a longer name.
 */
package app.model

enum class Gender2(val shortCode: String, private val fullName: String) {
    MALE("m", "male"),
    FEMALE("f", "female"),
    DIVERSE("d", "diverse"),
    UNKNOWN("u", "undefined");
}
