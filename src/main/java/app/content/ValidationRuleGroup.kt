package app.content

import p4.q_2
import r4.n_2
import r4.o_2
import r4.p_2

/**
 * Holds one ValidationRule_v2 result. __typename and the shared fragment are always set. Only the
 * branch properties are nullable, one per inline fragment in FRAGMENT_DEFINITION.
 */
data class ValidationRuleGroup(
  val __typename: String,
  val fragments: Fragments,
  val asValidationRuleAnyOf: AsValidationRuleAnyOf?,
  val asValidationRuleAllOf: AsValidationRuleAllOf?,
  val asValidationRuleNot: AsValidationRuleNot?
) {
  fun marshaller(): n_2 = object : n_2 {
    override fun a(writer: p_2) {
      writer.h(FIELDS[0], this@ValidationRuleGroup.__typename)
      this@ValidationRuleGroup.fragments.marshaller().a(writer)
      // A branch that was not mapped is passed on as null rather than skipped, so the write order
      // stays fixed.
      writer.a(this@ValidationRuleGroup.asValidationRuleAnyOf?.marshaller())
      writer.a(this@ValidationRuleGroup.asValidationRuleAllOf?.marshaller())
      writer.a(this@ValidationRuleGroup.asValidationRuleNot?.marshaller())
    }
  }

  data class AsValidationRuleAnyOf(
    val __typename: String,
    val rules: List<Rule>
  ) {
    fun marshaller(): n_2 = object : n_2 {
      override fun a(writer: p_2) {
        writer.h(FIELDS[0], this@AsValidationRuleAnyOf.__typename)
        // Items are written in list order, each through its own marshaller, so the order matches
        // what map produced.
        writer.d(FIELDS[1], this@AsValidationRuleAnyOf.rules) { value, listItemWriter ->
          if (value != null) {
            for (it in value) {
              listItemWriter.b(it.marshaller())
            }
          }
        }
      }
    }

    companion object {
      private val FIELDS: Array<q_2> = arrayOf(
        q_2.g.i("__typename", "__typename", null, false, null),
        q_2.g.g("rules", "rules", null, false, null))

      fun map(reader: o_2): AsValidationRuleAnyOf {
        // !! turns a missing __typename into a NullPointerException instead of a partly built
        // object.
        val typename = reader.i(FIELDS[0])!!
        // The outer !! throws NullPointerException when rules is absent, and map { it!! } throws
        // on any null element. An empty list maps to an empty list.
        val rules = reader.j(FIELDS[1]) { reader ->
          reader.b { reader ->
              Rule.map(reader)
          }
        }!!.map { it!! }
        return ValidationRuleGroup.AsValidationRuleAnyOf(typename, rules)
      }
    }
  }

  /**
   * Element type of the ValidationRuleAnyOf branch. Rule1 and Rule2 repeat this shape for the
   * other two branches, so a change to the selection must be made in all three.
   */
  data class Rule(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): n_2 = object : n_2 {
      override fun a(writer: p_2) {
        writer.h(FIELDS[0], this@Rule.__typename)
        this@Rule.fragments.marshaller().a(writer)
      }
    }

    data class Fragments(
      val baseValidationRule: BaseValidationRule
    ) {
      fun marshaller(): n_2 = object : n_2 {
        override fun a(writer: p_2) {
          writer.a(this@Fragments.baseValidationRule.marshaller())
        }
      }

      companion object {
        private val FIELDS: Array<q_2> = arrayOf(
          q_2.g.e("__typename", "__typename", null))

        fun map(reader: o_2): Fragments {
          // The fragment is required; if the reader yields null, !! throws rather than leaving
          // baseValidationRule unset.
          val baseValidationRule = reader.e(FIELDS[0]) { reader ->
            BaseValidationRule.MAPPER.map(reader) }!!
          return ValidationRuleGroup.Rule.Fragments(baseValidationRule)
        }
      }
    }

    companion object {
      private val FIELDS: Array<q_2> = arrayOf(
        q_2.g.i("__typename", "__typename", null, false, null),
        q_2.g.i("__typename", "__typename", null, false, null))

      /**
       * The typename comes first, then the fragment, matching the marshaller's write order.
       */
      fun map(reader: o_2): Rule {
        val typename = reader.i(FIELDS[0])!!
        val fragments = Fragments.map(reader)
        return Rule(typename, fragments)
      }
    }
  }

  data class AsValidationRuleAllOf(
    val __typename: String,
    val rules: List<Rule1>
  ) {
    fun marshaller(): n_2 = object : n_2 {
      override fun a(writer: p_2) {
        writer.h(FIELDS[0], this@AsValidationRuleAllOf.__typename)
        writer.d(FIELDS[1], this@AsValidationRuleAllOf.rules) { value, listItemWriter ->
          if (value != null) {
            for (it in value) {
              listItemWriter.b(it.marshaller())
            }
          }
        }
      }
    }

    companion object {
      private val FIELDS: Array<q_2> = arrayOf(
        q_2.g.i("__typename", "__typename", null, false, null),
        q_2.g.g("rules", "rules", null, false, null))

      fun map(reader: o_2): AsValidationRuleAllOf {
        val typename = reader.i(FIELDS[0])!!
        // Same null rules as the ValidationRuleAnyOf branch: a null list or null element throws,
        // and an empty list stays empty.
        val rules = reader.j(FIELDS[1]) { reader ->
          reader.b { reader ->
              Rule1.map(reader)
          }
        }!!.map { it!! }
        return ValidationRuleGroup.AsValidationRuleAllOf(typename, rules)
      }
    }
  }

  data class Rule1(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): n_2 = object : n_2 {
      override fun a(writer: p_2) {
        writer.h(FIELDS[0], this@Rule1.__typename)
        this@Rule1.fragments.marshaller().a(writer)
      }
    }

    data class Fragments(
      val baseValidationRule: BaseValidationRule
    ) {
      fun marshaller(): n_2 = object : n_2 {
        override fun a(writer: p_2) {
          writer.a(this@Fragments.baseValidationRule.marshaller())
        }
      }

      companion object {
        private val FIELDS: Array<q_2> = arrayOf(
          q_2.g.e("__typename", "__typename", null))

        fun map(reader: o_2): Fragments {
          val baseValidationRule = reader.e(FIELDS[0]) { reader ->
            BaseValidationRule.MAPPER.map(reader) }!!
          return ValidationRuleGroup.Rule1.Fragments(baseValidationRule)
        }
      }
    }

    companion object {
      private val FIELDS: Array<q_2> = arrayOf(
        q_2.g.i("__typename", "__typename", null, false, null),
        q_2.g.i("__typename", "__typename", null, false, null))

      fun map(reader: o_2): Rule1 {
        val typename = reader.i(FIELDS[0])!!
        val fragments = Fragments.map(reader)
        return Rule1(typename, fragments)
      }
    }
  }

  data class AsValidationRuleNot(
    val __typename: String,
    val rules: List<Rule2>
  ) {
    fun marshaller(): n_2 = object : n_2 {
      override fun a(writer: p_2) {
        writer.h(FIELDS[0], this@AsValidationRuleNot.__typename)
        writer.d(FIELDS[1], this@AsValidationRuleNot.rules) { value, listItemWriter ->
          if (value != null) {
            for (it in value) {
              listItemWriter.b(it.marshaller())
            }
          }
        }
      }
    }

    companion object {
      private val FIELDS: Array<q_2> = arrayOf(
        q_2.g.i("__typename", "__typename", null, false, null),
        q_2.g.g("rules", "rules", null, false, null))

      fun map(reader: o_2): AsValidationRuleNot {
        val typename = reader.i(FIELDS[0])!!
        // Same null rules as the ValidationRuleAnyOf branch: a null list or null element throws,
        // and an empty list stays empty.
        val rules = reader.j(FIELDS[1]) { reader ->
          reader.b { reader ->
              Rule2.map(reader)
          }
        }!!.map { it!! }
        return ValidationRuleGroup.AsValidationRuleNot(typename, rules)
      }
    }
  }

  data class Rule2(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): n_2 = object : n_2 {
      override fun a(writer: p_2) {
        writer.h(FIELDS[0], this@Rule2.__typename)
        this@Rule2.fragments.marshaller().a(writer)
      }
    }

    data class Fragments(
      val baseValidationRule: BaseValidationRule
    ) {
      fun marshaller(): n_2 = object : n_2 {
        override fun a(writer: p_2) {
          writer.a(this@Fragments.baseValidationRule.marshaller())
        }
      }

      companion object {
        private val FIELDS: Array<q_2> = arrayOf(
          q_2.g.e("__typename", "__typename", null))

        fun map(reader: o_2): Fragments {
          val baseValidationRule = reader.e(FIELDS[0]) { reader ->
            BaseValidationRule.MAPPER.map(reader) }!!
          return ValidationRuleGroup.Rule2.Fragments(baseValidationRule)
        }
      }
    }

    companion object {
      private val FIELDS: Array<q_2> = arrayOf(
        q_2.g.i("__typename", "__typename", null, false, null),
        q_2.g.i("__typename", "__typename", null, false, null))

      fun map(reader: o_2): Rule2 {
        val typename = reader.i(FIELDS[0])!!
        val fragments = Fragments.map(reader)
        return Rule2(typename, fragments)
      }
    }
  }

  data class Fragments(
    val baseValidationRule: BaseValidationRule
  ) {
    fun marshaller(): n_2 = object : n_2 {
      override fun a(writer: p_2) {
        writer.a(this@Fragments.baseValidationRule.marshaller())
      }
    }

    companion object {
      private val FIELDS: Array<q_2> = arrayOf(
        q_2.g.e("__typename", "__typename", null))

      fun map(reader: o_2): Fragments {
        val baseValidationRule = reader.e(FIELDS[0]) { reader ->
          BaseValidationRule.MAPPER.map(reader) }!!
        return ValidationRuleGroup.Fragments(baseValidationRule)
      }
    }
  }

  companion object {
    /**
     * Index order is relied on by map and the marshallers: 0 is the typename, 2 to 4 are the
     * branches for ValidationRuleAnyOf, ValidationRuleAllOf and ValidationRuleNot, in that order.
     * Reordering entries silently binds a branch to the wrong type condition.
     */
    private val FIELDS: Array<q_2> = arrayOf(
      q_2.g.i("__typename", "__typename", null, false, null),
      q_2.g.i("__typename", "__typename", null, false, null),
      q_2.g.e("__typename", "__typename",
          listOf(q_2.c_2.a.b(arrayOf("ValidationRuleAnyOf")))),
      q_2.g.e("__typename", "__typename",
          listOf(q_2.c_2.a.b(arrayOf("ValidationRuleAllOf")))),
      q_2.g.e("__typename", "__typename",
          listOf(q_2.c_2.a.b(arrayOf("ValidationRuleNot")))))

    /**
     * This text must stay in step with FIELDS and the nested classes. Each of the three inline
     * fragments selects rules with __typename and BaseValidationRule, which is why Rule, Rule1 and
     * Rule2 have the same shape.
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
     * Read order mirrors the marshaller: typename, then the shared fragment from the same reader,
     * then the three type-conditioned branches. FIELDS[1] is not read here because Fragments.map
     * reads the fragment itself. The branch results have no !!, so each may be null.
     */
    fun map(reader: o_2): ValidationRuleGroup {
      val typename = reader.i(FIELDS[0])!!
      val fragments = Fragments.map(reader)
      val asValidationRuleAnyOf = reader.e(FIELDS[2]) { reader ->
        ValidationRuleGroup.AsValidationRuleAnyOf.map(reader) }
      val asValidationRuleAllOf = reader.e(FIELDS[3]) { reader ->
        ValidationRuleGroup.AsValidationRuleAllOf.map(reader) }
      val asValidationRuleNot = reader.e(FIELDS[4]) { reader ->
        ValidationRuleGroup.AsValidationRuleNot.map(reader) }
      return ValidationRuleGroup(typename, fragments, asValidationRuleAnyOf,
          asValidationRuleAllOf, asValidationRuleNot)
    }
  }
}
