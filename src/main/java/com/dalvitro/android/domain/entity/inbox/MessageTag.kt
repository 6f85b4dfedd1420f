/*
 * Pairs each message tag with a string value, for example READ with "opened".
 */
package com.dalvitro.android.domain.entity.inbox

enum class MessageTag(val value: String) {
    PIN("pinned"),
    READ("opened"),
    SEEN("seen"),
    DELETE("deleted")
}
