/*
 * Keeps recent search queries in a LinkedList, and adding or purging returns a Job.
 */
package com.dalvitro.android.domain.repository.search

import kotlinx.coroutines.Job
import java.util.LinkedList

interface LastSearchedRepository {

    val lastSearchedQueries: LinkedList<String>
    fun addLastSearchedQuery(query: String): Job
    fun purge(): Job
}
