// Stands in for the inbox messaging SDK's message actions (behind inbox.FirebaseInbox).
package action

/** A button of an inbox message: its id, its kind and what it carries. */
sealed class MessageAction(val name: String, val type: String)

/** An action that carries one value. */
class ValueAction(name: String, type: String, val value: Any) : MessageAction(name, type)

/** An action whose parameters hold a "url". */
class UrlMapAction(name: String, type: String, val parameters: Map<String, Any>?) : MessageAction(name, type)

/** An action whose parameters may hold a "url". */
class OptionalMapAction(name: String, type: String, val parameters: Map<String, Any>?) : MessageAction(name, type)
