/*
 * Hosts one fragment chosen at runtime. onCreate injects dependencies and, on first creation only,
 * reads the fragment class name and an optional argument bundle from the intent extras, builds the
 * fragment through the fragment manager's factory and adds it to the content view. Later intents
 * reach that fragment through onNewIntent, but only when it implements IntentHandler.
 */
package com.dalvitro.android.ui.screen.anchor

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import initialisation.InitialisationDetector
import navigation.ServiceInjectorManager
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import logging.Logger2
import app.ui.base.BaseActivity
import app.navigation.fragments.IntentHandler
import javax.inject.Inject

/**
 * Hosts a fragment whose class name and arguments are passed in the intent extras.
 */
class AnchorFragmentActivity : BaseActivity(), HasAndroidInjector {

  companion object {
    const val FRAGMENT_EXTRAS_BUNDLE_KEY: String = "FRAGMENT_EXTRAS_BUNDLE_KEY"
    const val FRAGMENT_ARGS_EXTRAS_BUNDLE_KEY : String = "FRAGMENT_ARGS_EXTRAS_BUNDLE_KEY"

    /**
     * The class loader comes from loading the named class. Any Throwable, such as a missing class,
     * is logged and yields null, and then loadFragmentFromIntent adds nothing.
     */
    private fun findClassLoader(className: String): ClassLoader? {
      return try {
        Class.forName(className).classLoader
      }
      catch (t: Throwable) {
        Logger2.d(t)
        null
      }
    }
  }

  @Inject
  override lateinit var initialisationDetector: InitialisationDetector

  override fun androidInjector(): AndroidInjector<Any> {
    return injectorManager.serviceInjector
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate, so injected fields are set before the base class's
    // onCreate runs.
    AndroidInjection.inject(this)

    super.onCreate(savedInstanceState)

    // After recreation the fragment manager restores the fragment it already added, so adding it
    // again would stack a second copy.
    if (savedInstanceState == null) {
      loadFragmentFromIntent()
    }
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // pass the new intent to the currently loaded fragment
    supportFragmentManager
      .findFragmentById(android.R.id.content)
      ?.let { (it as? IntentHandler)?.handleIntent(intent) }
  }

  private fun loadFragmentFromIntent() {
    intent.extras?.let {
      // Any extra whose toString gives the class name works here. A missing key adds no fragment.
      it.get(FRAGMENT_EXTRAS_BUNDLE_KEY)?.let { fragmentInIntent ->
        val classLoader: ClassLoader? = findClassLoader(fragmentInIntent.toString())
        if (classLoader != null) {

          val args = intent.extras?.get(FRAGMENT_ARGS_EXTRAS_BUNDLE_KEY)

          val fragment: Fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentInIntent.toString())
          // A missing or non-Bundle argument value leaves the fragment's arguments null.
          fragment.arguments = args as? Bundle

          supportFragmentManager
            .beginTransaction()
            .add(android.R.id.content, fragment, "AnchorFragmentActivity_Fragment_Tag")
            .commit()
        }
      }
    }
  }
}
