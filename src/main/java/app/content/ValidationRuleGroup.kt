/*
 * Converts one GraphQL validation rule in the ValidationRuleGroup fragment shape to and from
 * Apollo's ResponseReader and ResponseWriter. Each nested type has a companion map that builds it
 * from a reader and a marshaller that writes it back, and both index the same private FIELDS
 * array. The top-level map reads __typename, then the shared BaseValidationRule fragment, then
 * tries three type-conditioned branches. Each branch reads a list of child rules that carry only
 * __typename and BaseValidationRule. Marshalling follows the same path in the same order, so reads
 * and writes line up field by field.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * The three as* properties are nullable because a branch is filled only when the object's type
 * matches that branch's condition, while fragments is always set by map.
 */
data class ValidationRuleGroup(
  val __typename: String,
  val fragments: Fragments,
  val asValidationRuleAnyOf: AsValidationRuleAnyOf?,
  val asValidationRuleAllOf: AsValidationRuleAllOf?,
  val asValidationRuleNot: AsValidationRuleNot?
) {
  /**
   * Writes __typename, then the base fragment, then the three optional branches, in the order map
   * reads them; a null branch passes a null marshaller to writeFragment.
   */
  fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      writer.writeString(FIELDS[0], this@ValidationRuleGroup.__typename)
      this@ValidationRuleGroup.fragments.marshaller().marshal(writer)
      writer.writeFragment(this@ValidationRuleGroup.asValidationRuleAnyOf?.marshaller())
      writer.writeFragment(this@ValidationRuleGroup.asValidationRuleAllOf?.marshaller())
      writer.writeFragment(this@ValidationRuleGroup.asValidationRuleNot?.marshaller())
    }
  }

  /**
   * The branch for the ValidationRuleAnyOf type condition; the AllOf and Not branches have the
   * same layout, each with its own child rule type.
   */
  data class AsValidationRuleAnyOf(
    val __typename: String,
    val rules: List<Rule>
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], this@AsValidationRuleAnyOf.__typename)
        // The writer passes the list back as value, so the null check guards the callback even
        // though rules is non-null here; each child rule is written as a nested object by its own
        // marshaller.
        writer.writeList(FIELDS[1], this@AsValidationRuleAnyOf.rules) { value, listItemWriter ->
          if (value != null) {
            for (it in value) {
              listItemWriter.writeObject(it.marshaller())
            }
          }
        }
      }
    }

    companion object {
      /**
       * Index 0 is the typename and index 1 is the rules list, and both marshaller and map depend
       * on these positions.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forString("__typename", "__typename", null, false, null),
        ResponseField.Companion.forList("rules", "rules", null, false, null))

      /**
       * Throws NullPointerException if __typename or the rules list is absent, and the map { it!!
       * } also throws on any null element; an empty list gives an empty rules list.
       */
      fun map(reader: ResponseReader): AsValidationRuleAnyOf {
        val typename = reader.readString(FIELDS[0])!!
        val rules = reader.readList(FIELDS[1]) { reader ->
          reader.readObject { reader ->
              Rule.map(reader)
          }
        }!!.map { it!! }
        return ValidationRuleGroup.AsValidationRuleAnyOf(typename, rules)
      }
    }
  }

  /**
   * A child rule inside an AnyOf list, made of its typename plus the BaseValidationRule data read
   * from that same object.
   */
  data class Rule(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], this@Rule.__typename)
        // The fragment goes into the same writer rather than a nested object, because its fields
        // sit at the same level as __typename.
        this@Rule.fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Wraps the single BaseValidationRule so Rule reads and writes it as one unit.
     */
    data class Fragments(
      val baseValidationRule: BaseValidationRule
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(this@Fragments.baseValidationRule.marshaller())
        }
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forFragment("__typename", "__typename", null))

        fun map(reader: ResponseReader): Fragments {
          // This readFragment has no type condition, and the !! makes BaseValidationRule data
          // mandatory for every child rule.
          val baseValidationRule = reader.readFragment(FIELDS[0]) { reader ->
            BaseValidationRule.map(reader) }!!
          return ValidationRuleGroup.Rule.Fragments(baseValidationRule)
        }
      }
    }

    companion object {
      /**
       * Rule reads and writes only FIELDS[0]; the second entry is never indexed.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forString("__typename", "__typename", null, false, null),
        ResponseField.Companion.forString("__typename", "__typename", null, false, null))

      /**
       * Reads __typename before passing the same reader to Fragments.map, so both values come from
       * one JSON object.
       */
      fun map(reader: ResponseReader): Rule {
        val typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments.map(reader)
        return Rule(typename, fragments)
      }
    }
  }

  /**
   * The branch for the ValidationRuleAllOf type condition, with the same null rules as
   * AsValidationRuleAnyOf: a missing typename, a missing list or a null element throws in map.
   */
  data class AsValidationRuleAllOf(
    val __typename: String,
    val rules: List<Rule1>
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], this@AsValidationRuleAllOf.__typename)
        // Each Rule1 is written as a nested list item, mirroring how map reads each item with
        // readObject.
        writer.writeList(FIELDS[1], this@AsValidationRuleAllOf.rules) { value, listItemWriter ->
          if (value != null) {
            for (it in value) {
              listItemWriter.writeObject(it.marshaller())
            }
          }
        }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forString("__typename", "__typename", null, false, null),
        ResponseField.Companion.forList("rules", "rules", null, false, null))

      fun map(reader: ResponseReader): AsValidationRuleAllOf {
        val typename = reader.readString(FIELDS[0])!!
        val rules = reader.readList(FIELDS[1]) { reader ->
          reader.readObject { reader ->
              Rule1.map(reader)
          }
        }!!.map { it!! }
        return ValidationRuleGroup.AsValidationRuleAllOf(typename, rules)
      }
    }
  }

  /**
   * A child rule of an AllOf list; its fields and mapping are the same as Rule's.
   */
  data class Rule1(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], this@Rule1.__typename)
        this@Rule1.fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val baseValidationRule: BaseValidationRule
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(this@Fragments.baseValidationRule.marshaller())
        }
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forFragment("__typename", "__typename", null))

        fun map(reader: ResponseReader): Fragments {
          // A missing base fragment makes the !! throw, so a child rule is never built without
          // one.
          val baseValidationRule = reader.readFragment(FIELDS[0]) { reader ->
            BaseValidationRule.map(reader) }!!
          return ValidationRuleGroup.Rule1.Fragments(baseValidationRule)
        }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forString("__typename", "__typename", null, false, null),
        ResponseField.Companion.forString("__typename", "__typename", null, false, null))

      /**
       * As in Rule, __typename comes first and then the fragment, from the same reader.
       */
      fun map(reader: ResponseReader): Rule1 {
        val typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments.map(reader)
        return Rule1(typename, fragments)
      }
    }
  }

  /**
   * The branch for the ValidationRuleNot type condition; it still holds a list, so it can carry
   * zero, one or several child rules.
   */
  data class AsValidationRuleNot(
    val __typename: String,
    val rules: List<Rule2>
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], this@AsValidationRuleNot.__typename)
        writer.writeList(FIELDS[1], this@AsValidationRuleNot.rules) { value, listItemWriter ->
          if (value != null) {
            for (it in value) {
              listItemWriter.writeObject(it.marshaller())
            }
          }
        }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forString("__typename", "__typename", null, false, null),
        ResponseField.Companion.forList("rules", "rules", null, false, null))

      /**
       * For example, a rules array of two objects gives a two-element list of Rule2, and a null
       * entry anywhere makes it!! throw.
       */
      fun map(reader: ResponseReader): AsValidationRuleNot {
        val typename = reader.readString(FIELDS[0])!!
        val rules = reader.readList(FIELDS[1]) { reader ->
          reader.readObject { reader ->
              Rule2.map(reader)
          }
        }!!.map { it!! }
        return ValidationRuleGroup.AsValidationRuleNot(typename, rules)
      }
    }
  }

  /**
   * A child rule of a Not list, with the same layout as Rule and Rule1.
   */
  data class Rule2(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], this@Rule2.__typename)
        this@Rule2.fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val baseValidationRule: BaseValidationRule
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(this@Fragments.baseValidationRule.marshaller())
        }
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forFragment("__typename", "__typename", null))

        fun map(reader: ResponseReader): Fragments {
          // A missing base fragment makes the !! throw here, as in the other Fragments types.
          val baseValidationRule = reader.readFragment(FIELDS[0]) { reader ->
            BaseValidationRule.map(reader) }!!
          return ValidationRuleGroup.Rule2.Fragments(baseValidationRule)
        }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forString("__typename", "__typename", null, false, null),
        ResponseField.Companion.forString("__typename", "__typename", null, false, null))

      fun map(reader: ResponseReader): Rule2 {
        val typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments.map(reader)
        return Rule2(typename, fragments)
      }
    }
  }

  /**
   * Top-level wrapper; map always fills it, so every ValidationRuleGroup carries
   * BaseValidationRule data whichever branch matched.
   */
  data class Fragments(
    val baseValidationRule: BaseValidationRule
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeFragment(this@Fragments.baseValidationRule.marshaller())
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forFragment("__typename", "__typename", null))

      fun map(reader: ResponseReader): Fragments {
        // This read has no condition, so the base fragment is read for every type, and a null
        // result throws.
        val baseValidationRule = reader.readFragment(FIELDS[0]) { reader ->
          BaseValidationRule.map(reader) }!!
        return ValidationRuleGroup.Fragments(baseValidationRule)
      }
    }
  }

  companion object {
    /**
     * Entries 2, 3 and 4 carry type conditions for ValidationRuleAnyOf, ValidationRuleAllOf and
     * ValidationRuleNot, and map uses those indexes to decide which branch is read; the top-level
     * code reads only index 0 of the first two entries.
     */
    private val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.Companion.forString("__typename", "__typename", null, false, null),
      ResponseField.Companion.forString("__typename", "__typename", null, false, null),
      ResponseField.Companion.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.Companion.typeCondition(arrayOf("ValidationRuleAnyOf")))),
      ResponseField.Companion.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.Companion.typeCondition(arrayOf("ValidationRuleAllOf")))),
      ResponseField.Companion.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.Companion.typeCondition(arrayOf("ValidationRuleNot")))))

    /**
     * The GraphQL text of the fragment. Each conditional block selects rules with __typename and
     * BaseValidationRule, which is why Rule, Rule1 and Rule2 share one field layout.
     */
    private val FRAGMENT_DEFINITION: String =
        "fragment ValidationRuleGroup on ValidationRule_v2 {\n" +
        "  __typename\n" +
        "  ...BaseValidationRule\n" +
        "  ... on ValidationRuleAnyOf {\n" +
        "    rules {\n" +
        "      __typename\n" +
        "      ...BaseValidationRule\n" +
        "    }\n" +
        "  }\n" +
        "  ... on ValidationRuleAllOf {\n" +
        "    rules {\n" +
        "      __typename\n" +
        "      ...BaseValidationRule\n" +
        "    }\n" +
        "  }\n" +
        "  ... on ValidationRuleNot {\n" +
        "    rules {\n" +
        "      __typename\n" +
        "      ...BaseValidationRule\n" +
        "    }\n" +
        "  }\n" +
        "}"

    /**
     * For an object whose __typename is ValidationRuleNot, only the FIELDS[4] condition matches,
     * so asValidationRuleNot gets its rules while the AnyOf and AllOf reads return null.
     */
    fun map(reader: ResponseReader): ValidationRuleGroup {
      val typename = reader.readString(FIELDS[0])!!
      // Runs before the conditional reads, so the base fragment is present even when no branch
      // matches.
      val fragments = Fragments.map(reader)
      val asValidationRuleAnyOf = reader.readFragment(FIELDS[2]) { reader ->
        ValidationRuleGroup.AsValidationRuleAnyOf.map(reader) }
      val asValidationRuleAllOf = reader.readFragment(FIELDS[3]) { reader ->
        ValidationRuleGroup.AsValidationRuleAllOf.map(reader) }
      val asValidationRuleNot = reader.readFragment(FIELDS[4]) { reader ->
        ValidationRuleGroup.AsValidationRuleNot.map(reader) }
      return ValidationRuleGroup(typename, fragments, asValidationRuleAnyOf,
          asValidationRuleAllOf, asValidationRuleNot)
    }
  }
}
