package queries

import java.util.LinkedHashMap
import okio.ByteString
import type.Locale
import type.SubscriptionStatus

/**
 * GraphQL query that fetches the user's birthdate and subscriptions for a locale.
 */
public data class GetUserBirthdateAndSubscriptionsQuery(
  public val locale: Locale,
) : p4.o_2<GetUserBirthdateAndSubscriptionsQuery.Data, GetUserBirthdateAndSubscriptionsQuery.Data, p4.m_2.c_2> {
  /**
   * Kept out of the constructor, so the data class's equals, hashCode and copy depend on locale
   * alone; the object captures this query.
   */
  @Transient
  private val variables: p4.m_2.c_2 = object : p4.m_2.c_2() {
      override fun b(): r4.f_2 = LocaleVariablesWriter(this@GetUserBirthdateAndSubscriptionsQuery)

    // LinkedHashMap keeps entries in insertion order.
    override fun c(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      put("locale", locale)
    }
  }

  public override fun f(): p4.m_2.c_2 = variables

  public override fun a(): String = OPERATION_ID

  public override fun c(): String = QUERY_DOCUMENT

  public override fun e(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: p4.s_2,
  ): ByteString = r4.h_2.a(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  public override fun b(): r4.m_2<Data> = DataParser()

  /**
   * The data is returned unchanged.
   */
  public override fun d(data: Data?): Data? = data

  public override fun name(): p4.n_2 = OPERATION_NAME

  /**
   * Response data of the query.
   */
  public data class Data(
    public val user: User,
  ) : p4.m_2.b_2 {
    public override fun a(): r4.n_2 = object : r4.n_2 {
      override fun a(writer: r4.p_2) {
        // Index 0 is the only entry in Data's RESPONSE_FIELDS; marshalling and parsing use the
        // same index.
        writer.b(RESPONSE_FIELDS[0], user.marshaller())
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<p4.q_2> = arrayOf(
        p4.q_2.g.h("user", "user", null, false, null)
      )

      public fun fromResponse(reader: r4.o_2): Data {
        val user = reader.k(RESPONSE_FIELDS[0]) {
          r ->
          User.fromResponse(r)
        }!!
        return Data(user)
      }
    }
  }

  /**
   * The user with an optional birthdate and the list of subscriptions.
   */
  public data class User(
    public val __typename: String,
    public val birthdate: String?,
    public val subscriptions: List<Subscription>,
  ) {
    public fun marshaller(): r4.n_2 = object : r4.n_2 {
      override fun a(writer: r4.p_2) {
        // Indices follow the order of RESPONSE_FIELDS below, the same order fromResponse reads
        // them.
        writer.h(RESPONSE_FIELDS[0], __typename)
        writer.h(RESPONSE_FIELDS[1], birthdate)
        writer.d(RESPONSE_FIELDS[2], subscriptions) { value, listItemWriter -> value?.forEach { value ->
                  listItemWriter.b(value.marshaller()) } }
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<p4.q_2> = arrayOf(
        p4.q_2.g.i("__typename", "__typename", null, false, null),
        p4.q_2.g.i("birthdate", "birthDate", null, true, null),
        p4.q_2.g.g("subscriptions", "subscriptions", mapOf("locale" to
            mapOf("kind" to "Variable", "variableName" to "locale")), false, null)
      )

      public fun fromResponse(reader: r4.o_2): User {
        val __typename = reader.i(RESPONSE_FIELDS[0])!!
        // This is the only field read without !!, so an absent birthdate becomes null while every
        // other absent field throws.
        val birthdate = reader.i(RESPONSE_FIELDS[1])
        // Both the list and every element are forced non-null, so a missing list or a null entry
        // throws NullPointerException; an empty list gives an empty subscriptions.
        val subscriptions = reader.j(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.b { r -> Subscription.fromResponse(r) }
        }!!.map { it!! }
        return User(__typename, birthdate, subscriptions)
      }
    }
  }

  /**
   * A subscription of the user with its channel, type and state.
   */
  public data class Subscription(
    public val __typename: String,
    public val channel: Channel,
    public val type: Type,
    public val state: SubscriptionStatus,
  ) {
    public fun marshaller(): r4.n_2 = object : r4.n_2 {
      override fun a(writer: r4.p_2) {
        writer.h(RESPONSE_FIELDS[0], __typename)
        writer.b(RESPONSE_FIELDS[1], channel.marshaller())
        writer.b(RESPONSE_FIELDS[2], type.marshaller())
        writer.h(RESPONSE_FIELDS[3], state.rawValue)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<p4.q_2> = arrayOf(
        p4.q_2.g.i("__typename", "__typename", null, false, null),
        p4.q_2.g.h("channel", "channel", null, false, null),
        p4.q_2.g.h("type", "type", null, false, null),
        p4.q_2.g.d("state", "state", null, false, null)
      )

      public fun fromResponse(reader: r4.o_2): Subscription {
        val __typename = reader.i(RESPONSE_FIELDS[0])!!
        val channel = reader.k(RESPONSE_FIELDS[1]) { r -> Channel.fromResponse(r) }!!
        val type = reader.k(RESPONSE_FIELDS[2]) { r -> Type.fromResponse(r) }!!
        // The state is read as a String and converted with safeValueOf; an absent state throws
        // before conversion.
        val state = SubscriptionStatus.safeValueOf(reader.i(RESPONSE_FIELDS[3])!!)
        return Subscription(__typename, channel, type, state)
      }
    }
  }

  /**
   * The channel of a subscription.
   */
  public data class Channel(
    public val __typename: String,
    public val key: String,
  ) {
    public fun marshaller(): r4.n_2 = object : r4.n_2 {
      override fun a(writer: r4.p_2) {
        writer.h(RESPONSE_FIELDS[0], __typename)
        writer.h(RESPONSE_FIELDS[1], key)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<p4.q_2> = arrayOf(
        p4.q_2.g.i("__typename", "__typename", null, false, null),
        p4.q_2.g.i("key", "key", null, false, null)
      )

      public fun fromResponse(reader: r4.o_2): Channel {
        val __typename = reader.i(RESPONSE_FIELDS[0])!!
        val key = reader.i(RESPONSE_FIELDS[1])!!
        return Channel(__typename, key)
      }
    }
  }

  /**
   * The type of a subscription.
   */
  public data class Type(
    public val __typename: String,
    public val key: String,
  ) {
    public fun marshaller(): r4.n_2 = object : r4.n_2 {
      override fun a(writer: r4.p_2) {
        writer.h(RESPONSE_FIELDS[0], __typename)
        writer.h(RESPONSE_FIELDS[1], key)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<p4.q_2> = arrayOf(
        p4.q_2.g.i("__typename", "__typename", null, false, null),
        p4.q_2.g.i("key", "key", null, false, null)
      )

      public fun fromResponse(reader: r4.o_2): Type {
        val __typename = reader.i(RESPONSE_FIELDS[0])!!
        val key = reader.i(RESPONSE_FIELDS[1])!!
        return Type(__typename, key)
      }
    }
  }

  public companion object {
    private val QUERY_DOCUMENT: String = r4.k_2.a("query GetUserBirthdateAndSubscriptions(${'$'}locale: Locale!) {\n  user {\n    __typename\n    birthdate: birthDate\n    subscriptions(locale: ${'$'}locale) {\n      __typename\n      channel {\n        __typename\n        key\n      }\n      type {\n        __typename\n        key\n      }\n      state\n    }\n  }\n}")

    private const val OPERATION_ID: String =
        "069a4086d4453fb995cade39003711864c9a71ba9e746c7528bc1830d2b6b0a4"

    private val OPERATION_NAME: p4.n_2 = object : p4.n_2 {
      public override fun name(): String = "GetUserBirthdateAndSubscriptions"
    }
  }

  /**
   * Maps a response to [Data].
   */
  public class DataParser : r4.m_2<Data> {
    public override fun a(responseReader: r4.o_2): Data = Data
      .fromResponse(responseReader)

  }

  /**
   * Writes the locale variable of the query.
   */
  public class LocaleVariablesWriter(
    private val query: GetUserBirthdateAndSubscriptionsQuery,
  ) : r4.f_2 {
    public override fun a(writer: r4.g_2): Unit {
      // The raw value is written here, while c() puts the Locale object itself under the same key.
      writer.e("locale", query.locale.rawValue)
    }

  }
}
