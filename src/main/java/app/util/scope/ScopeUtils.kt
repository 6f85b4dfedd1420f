/*
 * Holds helpers that merge two collections without duplicates and pick out non-empty member
 * scopes.
 */
package app.util.scope

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import qs.e_2

/**
 * Returns first unchanged when collection is empty, and collection when first is null. A
 * LinkedHashSet first is filled in place; any other first is copied into a new one. Either way,
 * insertion order is kept.
 */
fun <T> mergeCollections(first: Collection<T>?, collection: Collection<T>): Collection<T>? {
    if (collection.isEmpty()) {
        return first
    }
    if (first == null) {
        return collection
    }
    return if (first is LinkedHashSet<T>) {
        first.addAll(collection)
        first
    } else {
        val result = LinkedHashSet(first)
        result.addAll(collection)
        result
    }
}


/**
 * Collects the scopes that are neither null nor [MemberScope.Empty].
 */
internal fun filterValidScopes(scopes: Iterable<MemberScope?>): e_2<MemberScope> {
    val result = e_2<MemberScope>()
    for (scope in scopes) {
        // Identity comparison against the Empty singleton.
        if (scope != null && scope !== MemberScope.Empty) {
            result.add(scope)
        }
    }
    return result
}
