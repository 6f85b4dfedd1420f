/*
 * Defines a GraphQL query operation with a single locale variable, plus nested immutable data
 * classes (user, subscription, channel and type) that can both parse a response and write it back
 * out. A response enters through DataParser and Data.fromResponse, then descends through User,
 * Subscription, Channel and Type. Each of these reads fields by index from its own RESPONSE_FIELDS
 * array, and each marshaller writes the same indices in the same order. The locale is written to
 * the request as its raw string, and the subscriptions field's argument map refers to it by
 * variable name.
 */
package queries

import java.util.LinkedHashMap
import okio.ByteString
import type.Locale2
import type.SubscriptionStatus
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters

/**
 * GraphQL query that fetches the user's birthdate and subscriptions for a locale.
 */
public data class GetUserBirthdateAndSubscriptionsQuery(
  public val locale: Locale2,
) : BaseQuery<GetUserBirthdateAndSubscriptionsQuery.Data, GetUserBirthdateAndSubscriptionsQuery.Data, Operation.Variables> {
  /**
   * Marking the field transient keeps the anonymous Variables object out of JVM serialization;
   * since it is not a constructor property, it is also left out of the data class's equals,
   * hashCode and copy.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      // Each call builds a new writer bound to this query instance, so the writer always reads the
      // current locale property.
      override fun marshaller(): InputFieldMarshaller = LocaleVariablesWriter(this@GetUserBirthdateAndSubscriptionsQuery)

    // A LinkedHashMap keeps the key order stable; the map holds the Locale2 object itself rather
    // than its rawValue.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      put("locale", locale)
    }
  }

  /**
   * Returns the same Variables instance every time, because it is created once per query object.
   */
  public override fun variables(): Operation.Variables = variables

  /**
   * Returns the fixed constant from the companion object unchanged.
   */
  public override fun operationId(): String = OPERATION_ID

  /**
   * Returns text that was minified once, when the companion object was initialized.
   */
  public override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Hands this operation and both flags to Apollo's composer, which reads the variables and
   * document through the overrides above.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Creates a new, stateless parser on each call.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataParser()

  /**
   * Returns the data unchanged, so the operation's wrapped result type is Data itself.
   */
  public override fun wrapData(data: Data?): Data? = data

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * Response data of the query.
   */
  public data class Data(
    public val user: User,
  ) : Operation.Data {
    /**
     * Writes only the user object and delegates its fields to User's marshaller.
     */
    public override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], user.marshaller())
      }
    }

    public companion object {
      /**
       * Index 0 is the only entry; fromResponse and marshal must both use it.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forObject("user", "user", null, false, null)
      )

      public fun fromResponse(reader: ResponseReader): Data {
        // The field is declared non-null, so a missing or null user makes the !! throw a
        // NullPointerException rather than yield a Data.
        val user = reader.readObject(RESPONSE_FIELDS[0]) {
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
    /**
     * Writes the fields in the same index order that fromResponse reads them.
     */
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], birthdate)
        // The writer callback hands back the list as nullable, hence the safe call; each item is
        // written through Subscription's own marshaller.
        writer.writeList(RESPONSE_FIELDS[2], subscriptions) { value, listItemWriter -> value?.forEach { value ->
                  listItemWriter.writeObject(value.marshaller()) } }
      }
    }

    public companion object {
      /**
       * The response name "birthdate" differs from the schema field "birthDate", matching the
       * alias in the query text; the subscriptions argument refers to the operation's locale
       * variable rather than a literal.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forString("__typename", "__typename", null, false, null),
        ResponseField.Companion.forString("birthdate", "birthDate", null, true, null),
        ResponseField.Companion.forList("subscriptions", "subscriptions", mapOf("locale" to
            mapOf("kind" to "Variable", "variableName" to "locale")), false, null)
      )

      /**
       * Only birthdate may be null; a null __typename, a null list or any null list item throws at
       * its !!.
       */
      public fun fromResponse(reader: ResponseReader): User {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val birthdate = reader.readString(RESPONSE_FIELDS[1])
        // An empty list parses to an empty subscriptions list; a list such as [sub, null] fails at
        // it!!.
        val subscriptions = reader.readList(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readObject { r -> Subscription.fromResponse(r) }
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
    /**
     * The enum goes out as its rawValue string, the inverse of the safeValueOf call in
     * fromResponse.
     */
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], channel.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], type.marshaller())
        writer.writeString(RESPONSE_FIELDS[3], state.rawValue)
      }
    }

    public companion object {
      /**
       * The four indices 0 to 3 must stay aligned with both marshal and fromResponse.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forString("__typename", "__typename", null, false, null),
        ResponseField.Companion.forObject("channel", "channel", null, false, null),
        ResponseField.Companion.forObject("type", "type", null, false, null),
        ResponseField.Companion.forEnum("state", "state", null, false, null)
      )

      public fun fromResponse(reader: ResponseReader): Subscription {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val channel = reader.readObject(RESPONSE_FIELDS[1]) { r -> Channel.fromResponse(r) }!!
        val type = reader.readObject(RESPONSE_FIELDS[2]) { r -> Type.fromResponse(r) }!!
        // The enum field is read as a plain string and converted to SubscriptionStatus afterwards.
        val state = SubscriptionStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!)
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
    /**
     * The field order matches Channel's RESPONSE_FIELDS.
     */
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], key)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forString("__typename", "__typename", null, false, null),
        ResponseField.Companion.forString("key", "key", null, false, null)
      )

      /**
       * Both fields are required, so either one missing throws.
       */
      public fun fromResponse(reader: ResponseReader): Channel {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val key = reader.readString(RESPONSE_FIELDS[1])!!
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
    /**
     * The layout is identical to Channel; the two types differ only by class.
     */
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], key)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forString("__typename", "__typename", null, false, null),
        ResponseField.Companion.forString("key", "key", null, false, null)
      )

      /**
       * Same reading rules as Channel.fromResponse.
       */
      public fun fromResponse(reader: ResponseReader): Type {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val key = reader.readString(RESPONSE_FIELDS[1])!!
        return Type(__typename, key)
      }
    }
  }

  public companion object {
    /**
     * ${'$'} produces a literal dollar sign so $locale reaches the query text instead of being
     * taken as a Kotlin template; the selection set must match every RESPONSE_FIELDS array.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetUserBirthdateAndSubscriptions(${'$'}locale: Locale!) {\n  user {\n    __typename\n    birthdate: birthDate\n    subscriptions(locale: ${'$'}locale) {\n      __typename\n      channel {\n        __typename\n        key\n      }\n      type {\n        __typename\n        key\n      }\n      state\n    }\n  }\n}")

    /**
     * The constant is returned as is by operationId().
     */
    private const val OPERATION_ID: String =
        "069a4086d4453fb995cade39003711864c9a71ba9e746c7528bc1830d2b6b0a4"

    /**
     * The name matches the operation name declared in the query text.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "GetUserBirthdateAndSubscriptions"
    }
  }

  /**
   * Maps a response to [Data].
   */
  public class DataParser : ResponseFieldMapper<Data> {
    /**
     * Delegates the whole parse to Data.fromResponse, which recurses through the nested types.
     */
    public override fun map(responseReader: ResponseReader): Data = Data
      .fromResponse(responseReader)

  }

  /**
   * Writes the locale variable of the query.
   */
  public class LocaleVariablesWriter(
    private val query: GetUserBirthdateAndSubscriptionsQuery,
  ) : InputFieldMarshaller {
    /**
     * Only the single locale key is written, as a string.
     */
    public override fun marshal(writer: InputFieldWriter): Unit {
      // The raw value is written here, while c() puts the Locale2 object itself under the same key.
      writer.writeString("locale", query.locale.rawValue)
    }

  }
}
