/*
 * Keeps records keyed by their key in insertion order; mergeRecord stores unseen keys and
 * otherwise delegates to the stored record's merge.
 */
package cache

/**
 * A class that holds records in memory.
 */
class RecordStore {

  private val recordsByKey = LinkedHashMap<String, ApolloRecord>()

  /**
   * Each read returns a new list copy, not a live view.
   */
  val records: Collection<ApolloRecord>
    get() = recordsByKey.values.toList()

  fun mergeRecord(
    apolloRecord: ApolloRecord
  ): Set<String> {
    val oldRecord = this.recordsByKey[apolloRecord.key]
    return if (oldRecord == null) {
      this.recordsByKey[apolloRecord.key] = apolloRecord
      // A first-seen key yields an empty set.
      setOf()
    } else {
      oldRecord.merge(apolloRecord)
    }
  }
}
