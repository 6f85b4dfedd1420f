/*
 * Hosts the catalog navigation graph in one fragment container and picks its start destination
 * from the screen type in the launching intent. Callers use start, which stores the type as an
 * extra. onCreate reads it back, sets the header title from it, inflates the graph and attaches it
 * to the host's controller.
 */
package com.dalvitro.catalog.ui.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.ui.base.BaseActivity2
import catalogresources.NavigationIds
import app.resources.ViewIds
import app.binding.FragmentContainerBinding

class CatalogActivity : BaseActivity2() {
  private val binding by lazy { FragmentContainerBinding.inflate(layoutInflater) }
  /**
   * Read lazily on first use in onCreate. The cast throws if the extra is missing, so the activity
   * must be launched through start.
   */
  private val screenType by lazy { intent.extras?.get(ACTIVITY_SCREEN_TYPE) as CatalogScreenType }

  private lateinit var navController: NavController
  private lateinit var navGraph: NavGraph

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    bindHeader(screenType.title)

    val navHost = binding.fragmentContainer.getFragment<NavHostFragment>()
    navGraph = navHost.navController.navInflater.inflate(NavigationIds.catalog_navigation)
    navController = navHost.navController

    when (screenType) {
      CatalogScreenType.BRANDS_GLOSSARY -> {
        // The start destination is set before the graph is assigned, because assigning the graph
        // navigates to its start destination at once.
        navGraph.setStartDestination(ViewIds.fragmentBrands)
        navController.graph = navGraph
      }
    }
  }

  companion object {
    private const val ACTIVITY_SCREEN_TYPE = "ACTIVITY_SCREEN_TYPE"

    fun start(context: Context, screenType: CatalogScreenType) {
      val intent = Intent(context, CatalogActivity::class.java)
      intent.putExtra(ACTIVITY_SCREEN_TYPE, screenType)

      context.startActivity(intent)
    }
  }
}
