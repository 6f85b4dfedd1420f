/*
 * Keeps at most MAX_ELEMENTS recent search queries, newest first, in a LinkedList mirrored to a
 * file through FileStorage on an IO scope. Loading starts in init, and add and purge first join
 * loadJob so that the file read cannot later overwrite their changes. A Mutex serializes list
 * updates and file writes.
 */
package com.dalvitro.android.data.repositories

import androidx.annotation.VisibleForTesting
import com.dalvitro.android.domain.repository.search.LastSearchedRepository
import app.util.FileStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.LinkedList

class LastSearchedRepositoryImpl : LastSearchedRepository, CoroutineScope by CoroutineScope(Dispatchers.IO){

  companion object {
    private const val STORAGE_FILE_NAME = "last_searched.bak"
    @VisibleForTesting
    const val MAX_ELEMENTS = 10
  }

  override val lastSearchedQueries: LinkedList<String> = LinkedList()

  private val mutex = Mutex()
  private val loadJob: Job

  init {
    loadJob = load()
  }

  private fun load() = launch {
    mutex.withLock {
      // A null result leaves the list empty after the clear.
      val data = FileStorage.read(STORAGE_FILE_NAME) as LinkedList<String>?
      lastSearchedQueries.clear()
      data?.let {
        lastSearchedQueries.addAll(it)
      }
    }
  }

  private fun persist() = launch {
    mutex.withLock {
      FileStorage.write(lastSearchedQueries, STORAGE_FILE_NAME)
    }
  }

  override fun addLastSearchedQuery(query: String) = launch{
    loadJob.join()
    mutex.withLock {
      // Removing an existing copy first moves a repeated query to the front. With 10 entries
      // including the query, removal leaves 9, nothing is evicted, and the insert brings it back
      // to 10.
      lastSearchedQueries.remove(query)
      if (lastSearchedQueries.size == MAX_ELEMENTS) lastSearchedQueries.pollLast()
      lastSearchedQueries.offerFirst(query)
    }
    // Called after the lock is released because Mutex is not reentrant and persist takes the same
    // lock.
    persist()
  }

  override fun purge() = launch {
    loadJob.join()
    mutex.withLock {
      FileStorage.delete(STORAGE_FILE_NAME)
      lastSearchedQueries.clear()
    }
  }
}
