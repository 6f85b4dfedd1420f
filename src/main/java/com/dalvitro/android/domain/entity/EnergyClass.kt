/*
 * Maps energy label text to EnergyClass values, falling back to NOT_SPECIFIED when nothing
 * matches.
 */
package com.dalvitro.android.domain.entity

import java.io.Serializable

enum class EnergyClass(val stringRepresentation: String) : Serializable {
    AAA("A++"), AA("A+"),
    A("A"),
    B("B"), C("C"), D("D"), E("E"), F("F"), G("G"),
    NOT_SPECIFIED("");

    companion object {
        /**
         * Scans values in declaration order for an exact, case-sensitive match. "C" gives C, and
         * "A+" first matches AA and then becomes G. Null, "c" or "H" match nothing and give
         * NOT_SPECIFIED, and an empty string matches NOT_SPECIFIED directly.
         */
        fun fromString(energyClass: String?): EnergyClass {
            var energyClassEnum: EnergyClass? = null
            for (ec in values()) {
                if (ec.stringRepresentation == energyClass) {
                    energyClassEnum = ec
                    break
                }
            }
            if (energyClassEnum == null) {
                energyClassEnum = NOT_SPECIFIED
            }
            // A+ and A++ are mapped to G
            if (energyClassEnum.stringRepresentation == AA.stringRepresentation
                || energyClassEnum.stringRepresentation == AAA.stringRepresentation
            ) {
                energyClassEnum = G
            }
            return energyClassEnum
        }
    }
}
