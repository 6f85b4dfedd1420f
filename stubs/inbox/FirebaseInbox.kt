// Stands in for the inbox messaging SDK (inbox.FirebaseInbox): messages held on the device (messages.json), tagged locally.
package inbox

import action.MessageAction
import action.OptionalMapAction
import action.UrlMapAction
import action.ValueAction
import message.Message
import org.json.JSONArray
import org.json.JSONObject

/** The body of a successful fetch. */
class InboxResult(val messages: List<Message>)

/** A fetch's outcome: a body, or the error that kept it from being read. */
class InboxResponse(val body: InboxResult?, val error: Throwable?)

/**
 * The message inbox. Messages come from the messages.json resource beside this class; tags added or removed
 * here stay for the life of the process. Expired messages and those tagged deleted are not returned.
 */
class FirebaseInbox private constructor() {

    private var messages: MutableList<Message>? = null

    fun fetchMessages(resultListener: (InboxResponse) -> Unit) {
        val response = try {
            val now = System.currentTimeMillis() / 1000
            InboxResponse(InboxResult(load().filter { (it.expiresAt == null || it.expiresAt > now) && "deleted" !in it.tags.orEmpty() }), null)
        } catch (e: Exception) {
            InboxResponse(null, e)
        }
        resultListener(response)
    }

    fun addTag(tag: String, messageId: String, completionListener: (Throwable?) -> Unit) {
        completionListener(retag(messageId) { tags -> if (tag in tags) tags else tags + tag })
    }

    fun removeTag(tag: String, messageId: String, completionListener: (Throwable?) -> Unit) {
        completionListener(retag(messageId) { tags -> tags - tag })
    }

    /** Adds the seen tag; an unknown id is ignored. */
    fun markSeen(tag: String, messageId: String) {
        retag(messageId) { tags -> if (tag in tags) tags else tags + tag }
    }

    @Synchronized
    private fun retag(messageId: String, change: (List<String>) -> List<String>): Throwable? {
        val all = try {
            load()
        } catch (e: Exception) {
            return e
        }
        val index = all.indexOfFirst { it.messageId == messageId }
        if (index < 0) return NoSuchElementException("No inbox message $messageId")
        val message = all[index]
        all[index] = message.copy(tags = change(message.tags ?: emptyList()), updatedAt = System.currentTimeMillis() / 1000)
        return null
    }

    @Synchronized
    private fun load(): MutableList<Message> {
        messages?.let { return it }
        val text = FirebaseInbox::class.java.getResourceAsStream(RESOURCE)?.use { it.readBytes().toString(Charsets.UTF_8) }
            ?: throw IllegalStateException("No inbox messages at $RESOURCE")
        val array = JSONArray(text)
        val loaded = MutableList(array.length()) { i -> message(array.getJSONObject(i)) }
        messages = loaded
        return loaded
    }

    private fun message(json: JSONObject) = Message(
        messageId = json.getString("id"),
        collapseId = json.optString("collapseId").ifEmpty { null },
        title = json.getString("title"),
        body = json.getString("body"),
        imageUrl = json.optString("imageUrl").ifEmpty { null },
        receivedAt = json.getLong("receivedAt"),
        updatedAt = if (json.has("updatedAt")) json.getLong("updatedAt") else null,
        expiresAt = if (json.has("expiresAt")) json.getLong("expiresAt") else null,
        tags = json.optJSONArray("tags")?.let { tags -> List(tags.length()) { tags.getString(it) } },
        actions = json.optJSONArray("actions")?.let { actions -> List(actions.length()) { action(actions.getJSONObject(it)) } }
    )

    private fun action(json: JSONObject): MessageAction {
        val name = json.getString("id")
        val type = json.getString("type")
        val parameters = json.optJSONObject("parameters")?.let { p -> p.keys().asSequence().associateWith { p.get(it) } }
        return when {
            json.has("value") -> ValueAction(name, type, json.get("value"))
            json.optBoolean("optional") -> OptionalMapAction(name, type, parameters)
            else -> UrlMapAction(name, type, parameters)
        }
    }

    companion object {
        private const val RESOURCE = "/inbox/messages.json"
        private val INSTANCE = FirebaseInbox()

        @JvmStatic
        fun get(): FirebaseInbox = INSTANCE
    }
}
