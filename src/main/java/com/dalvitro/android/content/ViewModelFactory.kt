/*
 * Creates each ViewModel by calling get() on the Provider registered under its exact class.
 */
package com.dalvitro.android.content

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(classToViewModel: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {

  private val creators: Map<Class<out ViewModel>, Provider<ViewModel>>

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    val creator = creators[modelClass]

    // A class with no registered provider, or a provider returning null, ends in a
    // NullPointerException naming the class.
    return creator?.get() as? T ?: throw NullPointerException("No view model mapping for class: ${modelClass.name}")
  }

  init {
    this.creators = classToViewModel
  }
}
