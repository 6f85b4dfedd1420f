/*
 * Adds extension readers for protobuf-lite extendable messages. When an extension is not set, or a
 * list index is past its end, they return null instead of a value.
 */
package app.protobuf.metadata

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.ExtendableMessage
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension

fun <M : ExtendableMessage<M>, T> ExtendableMessage<M>.getExtensionOrNull(
    extension: GeneratedExtension<M, T>
): T? = if (hasExtension(extension)) getExtension(extension) else null

/**
 * For example, with three stored elements, index 3 returns null and index 2 returns the last
 * element.
 */
fun <M : ExtendableMessage<M>, T> ExtendableMessage<M>.getExtensionOrNullAt(
    extension: GeneratedExtension<M, List<T>>,
    index: Int
): T? = if (index < getExtensionCount(extension)) getExtension(extension, index) else null
