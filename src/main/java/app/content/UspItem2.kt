/*
 * Turns one ValidationRule GraphQL fragment result into Kotlin objects and writes it back out
 * through Apollo's response reader and writer interfaces. The companion map reads the object's
 * __typename first, then the shared BaseValidationRule fragment from the same reader. It then
 * reads up to three variant fragments, and each one is built only when the object's __typename
 * matches that variant's type condition. Each variant holds a non-null list of rules, and every
 * rule carries its own __typename plus a ValidationRuleGroup fragment read from that rule's
 * object. Each class's marshaller and map index into the same private responseFields array in its
 * companion, so the two must change together.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Only a variant whose type name equals the response's __typename is non-null. The three
 * conditions list different single names, so at most one of the as-fields is set for a given
 * object.
 */
data class UspItem2(
    val __typename: String,
    val fragments: ValidationRuleFragments,
    val asValidationRuleAnyOf: AsValidationRuleAnyOf?,
    val asValidationRuleAllOf: AsValidationRuleAllOf?,
    val asValidationRuleNot: AsValidationRuleNot?
) {
    /**
     * Builds a writer callback and writes nothing until marshal is called. The write order mirrors
     * ValidationRuleMapper.map: typename, then base fragment, then variants.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
            // Here responseFields resolves to ValidationRuleMapper's private array, so index 0 is
            // the same __typename field that map reads.
            it.writeString(responseFields[0], __typename)
            // The base fragment is marshalled into this same writer rather than as a child object,
            // which matches map reading it from the same reader.
            fragments.marshaller().marshal(it)
            // The safe call passes null for an absent variant, so a marshaller is created only for
            // variants that are present. The same holds for the next two lines.
            it.writeFragment(asValidationRuleAnyOf?.marshaller())
            it.writeFragment(asValidationRuleAllOf?.marshaller())
            it.writeFragment(asValidationRuleNot?.marshaller())
        }
    }

    /**
     * The printed label is the fragment name ValidationRule, not the class name, which is worth
     * knowing when searching logs.
     */
    override fun toString(): String =
        "ValidationRule(__typename=${__typename}, fragments=$fragments, asValidationRuleAnyOf=$asValidationRuleAnyOf" +
            ", asValidationRuleAllOf=$asValidationRuleAllOf, asValidationRuleNot=$asValidationRuleNot)"

    /**
     * Wraps the BaseValidationRule fragment spread. Its mapper and marshaller work on the
     * enclosing object's reader and writer, not on a nested object.
     */
    data class ValidationRuleFragments(val baseValidationRule: BaseValidationRule) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeFragment(baseValidationRule.marshaller())
            }
        }

        override fun toString(): String = "Fragments(baseValidationRule=$baseValidationRule)"

        companion object ValidationRuleFragmentsMapper {
            /**
             * This fragment field has no type condition, so the base fragment is read whatever the
             * __typename is.
             */
            private val responseFields = arrayOf<ResponseField>(
                ResponseField.forFragment("__typename", "__typename", null)
            )

            /**
             * The !! throws NullPointerException if the reader yields null, so a response without
             * base fragment data fails the whole mapping instead of producing a partial object.
             */
            fun map(reader: ResponseReader): ValidationRuleFragments {
                return ValidationRuleFragments(
                    baseValidationRule = reader.readFragment(responseFields[0]) { BaseValidationRule.map(it) }!!
                )
            }
        }
    }

    /**
     * Set when __typename is ValidationRuleAnyOf. rules keeps the order in which the response
     * lists them.
     */
    data class AsValidationRuleAnyOf(val __typename: String, val rules: List<AnyOfRule>) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(responseFields[0], __typename)
                // writeList passes the callback a nullable list, but rules is non-null here. Each
                // element is written as a nested object by its own marshaller.
                it.writeList(responseFields[1], rules) { list, listItemWriter ->
                    list?.forEach {
                        listItemWriter.writeObject(it.marshaller())
                    }
                }
            }
        }

        override fun toString(): String = "AsValidationRuleAnyOf(__typename=${__typename}, rules=$rules)"

        companion object AsValidationRuleAnyOfMapper {
            private val responseFields = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("rules", "rules", null, false, null)
            )

            /**
             * Both !! operators make a missing typename, a null rules list or any null element
             * throw. For example, three rules with the second one null fail the read rather than
             * yield two rules. The final map also narrows List<AnyOfRule?> to List<AnyOfRule>.
             */
            fun map(reader: ResponseReader): AsValidationRuleAnyOf {
                return AsValidationRuleAnyOf(
                    __typename = reader.readString(responseFields[0])!!,
                    rules = reader.readList(responseFields[1]) {
                        // Each list item is read as a nested object, and that object's reader goes
                        // to AnyOfRule.map.
                        it.readObject {
                            AnyOfRule.map(it)
                        }
                    }!!.map { it!! }
                )
            }
        }

        /**
         * One entry of the AnyOf rules list, holding its own __typename and its
         * ValidationRuleGroup fragment.
         */
        data class AnyOfRule(val __typename: String, val fragments: AnyOfRuleFragments) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    it.writeString(responseFields[0], __typename)
                    // The fragment fields go into the rule's own object writer, after the
                    // typename, the same order in which map reads them.
                    fragments.marshaller().marshal(it)
                }
            }

            override fun toString(): String = "Rule(__typename=${__typename}, fragments=$fragments)"

            companion object AnyOfRuleMapper {
                private val responseFields = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
                )

                /**
                 * Passes the item's reader straight to AnyOfRuleFragments.map, so the fragment
                 * reads fields of this list item and not of a child object.
                 */
                fun map(reader: ResponseReader): AnyOfRule {
                    return AnyOfRule(
                        __typename = reader.readString(responseFields[0])!!,
                        fragments = AnyOfRuleFragments.map(reader)
                    )
                }
            }

            /**
             * Holds the ValidationRuleGroup spread for one AnyOf rule.
             */
            data class AnyOfRuleFragments(val validationRuleGroup: ValidationRuleGroup) {
                fun marshaller(): ResponseFieldMarshaller {
                    return ResponseFieldMarshaller {
                        it.writeFragment(validationRuleGroup.marshaller())
                    }
                }

                override fun toString(): String = "Fragments(validationRuleGroup=$validationRuleGroup)"

                companion object AnyOfRuleFragmentsMapper {
                    private val responseFields = arrayOf<ResponseField>(
                        ResponseField.forFragment("__typename", "__typename", null)
                    )

                    /**
                     * The field has no condition, so every rule reads its group, and a null result
                     * throws through !!.
                     */
                    fun map(reader: ResponseReader): AnyOfRuleFragments {
                        return AnyOfRuleFragments(
                            validationRuleGroup = reader.readFragment(responseFields[0]) {
                                ValidationRuleGroup.map(it)
                            }!!
                        )
                    }
                }
            }
        }
    }

    /**
     * Same layout as AsValidationRuleAnyOf, but set only when __typename is ValidationRuleAllOf.
     */
    data class AsValidationRuleAllOf(val __typename: String, val rules: List<AllOfRule>) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(responseFields[0], __typename)
                // Writes each rule as a nested object in list order.
                it.writeList(responseFields[1], rules) { list, listItemWriter ->
                    list?.forEach {
                        listItemWriter.writeObject(it.marshaller())
                    }
                }
            }
        }

        override fun toString(): String = "AsValidationRuleAllOf(__typename=${__typename}, rules=$rules)"

        companion object AsValidationRuleAllOfMapper {
            private val responseFields = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("rules", "rules", null, false, null)
            )

            /**
             * A null typename, a null rules list or a null list element throws, exactly as in the
             * AnyOf mapper.
             */
            fun map(reader: ResponseReader): AsValidationRuleAllOf {
                return AsValidationRuleAllOf(
                    __typename = reader.readString(responseFields[0])!!,
                    rules = reader.readList(responseFields[1]) {
                        // Each list item's object reader is handed to AllOfRule.map.
                        it.readObject {
                            AllOfRule.map(it)
                        }
                    }!!.map { it!! }
                )
            }
        }

        /**
         * One entry of the AllOf rules list, pairing its __typename with a ValidationRuleGroup
         * fragment.
         */
        data class AllOfRule(val __typename: String, val fragments: AllOfRuleFragments) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    it.writeString(responseFields[0], __typename)
                    fragments.marshaller().marshal(it)
                }
            }

            /**
             * The labels Rule, Rule1 and Rule2 tell the three rule classes apart in printed
             * output.
             */
            override fun toString(): String = "Rule1(__typename=${__typename}, fragments=$fragments)"

            companion object AllOfRuleMapper {
                private val responseFields = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
                )

                /**
                 * The fragment is read from the same item reader right after the typename.
                 */
                fun map(reader: ResponseReader): AllOfRule {
                    return AllOfRule(
                        __typename = reader.readString(responseFields[0])!!,
                        fragments = AllOfRuleFragments.map(reader)
                    )
                }
            }

            /**
             * Holds the ValidationRuleGroup spread for one AllOf rule.
             */
            data class AllOfRuleFragments(val validationRuleGroup: ValidationRuleGroup) {
                fun marshaller(): ResponseFieldMarshaller {
                    return ResponseFieldMarshaller {
                        it.writeFragment(validationRuleGroup.marshaller())
                    }
                }

                override fun toString(): String = "Fragments(validationRuleGroup=$validationRuleGroup)"

                companion object AllOfRuleFragmentsMapper {
                    private val responseFields = arrayOf<ResponseField>(
                        ResponseField.forFragment("__typename", "__typename", null)
                    )

                    /**
                     * Reads the group unconditionally and throws if it comes back null.
                     */
                    fun map(reader: ResponseReader): AllOfRuleFragments {
                        return AllOfRuleFragments(
                            validationRuleGroup = reader.readFragment(responseFields[0]) {
                                ValidationRuleGroup.map(it)
                            }!!
                        )
                    }
                }
            }
        }
    }

    /**
     * Same layout again, but set only when __typename is ValidationRuleNot. rules is still a list,
     * not a single rule.
     */
    data class AsValidationRuleNot(val __typename: String, val rules: List<NotRule>) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(responseFields[0], __typename)
                // Writes each rule as a nested object in list order.
                it.writeList(responseFields[1], rules) { list, listItemWriter ->
                    list?.forEach {
                        listItemWriter.writeObject(it.marshaller())
                    }
                }
            }
        }

        override fun toString(): String = "AsValidationRuleNot(__typename=${__typename}, rules=$rules)"

        companion object AsValidationRuleNotMapper {
            private val responseFields = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("rules", "rules", null, false, null)
            )

            /**
             * Any null among typename, list or element throws NullPointerException through !!.
             */
            fun map(reader: ResponseReader): AsValidationRuleNot {
                return AsValidationRuleNot(
                    __typename = reader.readString(responseFields[0])!!,
                    rules = reader.readList(responseFields[1]) {
                        // Each list item's object reader is handed to NotRule.map.
                        it.readObject {
                            NotRule.map(it)
                        }
                    }!!.map { it!! }
                )
            }
        }

        /**
         * One entry of the Not rules list, pairing its __typename with a ValidationRuleGroup
         * fragment.
         */
        data class NotRule(val __typename: String, val fragments: NotRuleFragments) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    it.writeString(responseFields[0], __typename)
                    fragments.marshaller().marshal(it)
                }
            }

            override fun toString(): String = "Rule2(__typename=${__typename}, fragments=$fragments)"

            companion object NotRuleMapper {
                private val responseFields = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
                )

                /**
                 * The fragment shares the item reader, so its fields belong to this list entry.
                 */
                fun map(reader: ResponseReader): NotRule {
                    return NotRule(
                        __typename = reader.readString(responseFields[0])!!,
                        fragments = NotRuleFragments.map(reader)
                    )
                }
            }

            /**
             * Holds the ValidationRuleGroup spread for one Not rule.
             */
            data class NotRuleFragments(val validationRuleGroup: ValidationRuleGroup) {
                fun marshaller(): ResponseFieldMarshaller {
                    return ResponseFieldMarshaller {
                        it.writeFragment(validationRuleGroup.marshaller())
                    }
                }

                override fun toString(): String = "Fragments(validationRuleGroup=$validationRuleGroup)"

                companion object NotRuleFragmentsMapper {
                    private val responseFields = arrayOf<ResponseField>(
                        ResponseField.forFragment("__typename", "__typename", null)
                    )

                    /**
                     * Reads the group unconditionally and throws if it comes back null.
                     */
                    fun map(reader: ResponseReader): NotRuleFragments {
                        return NotRuleFragments(
                            validationRuleGroup = reader.readFragment(responseFields[0]) {
                                ValidationRuleGroup.map(it)
                            }!!
                        )
                    }
                }
            }
        }
    }

    /**
     * Reads a whole ValidationRule object from a ResponseReader. The outer class's marshaller
     * writes it back using the same field array.
     */
    companion object ValidationRuleMapper {
        /**
         * Entries at indices 2 to 4 carry type conditions naming one type each, so each variant
         * fragment is read only when __typename equals that name. Index 0 is shared by map and the
         * marshaller.
         */
        private val responseFields = arrayOf<ResponseField>(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forFragment(
                "__typename",
                "__typename",
                listOf(ResponseField.Condition.typeCondition(arrayOf("ValidationRuleAnyOf")))
            ),
            ResponseField.forFragment(
                "__typename",
                "__typename",
                listOf(ResponseField.Condition.typeCondition(arrayOf("ValidationRuleAllOf")))
            ),
            ResponseField.forFragment(
                "__typename",
                "__typename",
                listOf(ResponseField.Condition.typeCondition(arrayOf("ValidationRuleNot")))
            )
        )

        private val fragmentDefinition =
            "fragment ValidationRule on ValidationRule_v2 {\n  __typename\n  ...BaseValidationRule\n  ... on ValidationRuleAnyOf {\n    rules {\n      __typename\n      ...ValidationRuleGroup\n    }\n  }\n  ... on ValidationRuleAllOf {\n    rules {\n      __typename\n      ...ValidationRuleGroup\n    }\n  }\n  ... on ValidationRuleNot {\n    rules {\n      __typename\n      ...ValidationRuleGroup\n    }\n  }\n}"

        /**
         * Reads in a fixed order on one reader: typename, base fragment, then the three variants.
         * For example, with __typename ValidationRuleAllOf only the condition at index 3 matches,
         * so asValidationRuleAllOf is set and the other two stay null.
         */
        fun map(reader: ResponseReader): UspItem2 {
            return UspItem2(
                __typename = reader.readString(responseFields[0])!!,
                fragments = ValidationRuleFragments.map(reader),
                asValidationRuleAnyOf = reader.readFragment(responseFields[2]) {
                    // These readFragment calls have no !!, so a non-matching variant is left null
                    // instead of throwing.
                    AsValidationRuleAnyOf.map(it)
                },
                asValidationRuleAllOf = reader.readFragment(responseFields[3]) {
                    AsValidationRuleAllOf.map(it)
                },
                asValidationRuleNot = reader.readFragment(responseFields[4]) {
                    AsValidationRuleNot.map(it)
                })
        }
    }
}
