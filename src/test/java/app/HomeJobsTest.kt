/*
 * Drives the main activity under Robolectric from its launch intent and checks the home tab: the
 * content page's texts and badges, an offer card's conditions sheet, switching brand, the search
 * field with suggestions and recent searches, and Back handling. Each test starts the activity,
 * then polls with settle until an expected text or fragment appears before it asserts. Screen
 * reads go through shown and texts, which keep only views that are shown. One backend serves every
 * test of the class.
 */
package app

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ListView
import android.widget.TextView
import app.res.ViewIds
import app.ui.binding2.ActionBarBinding
import com.dalvitro.android.databinding.SearchSuggestionsBinding
import com.dalvitro.android.ui.screen.SearchSuggestionsFragment
import com.dalvitro.android.domain.entity.stores.mode.AppBrandId
import com.dalvitro.android.data.repositories.WishListRepositoryImpl
import com.dalvitro.gateway.ui.view.contentPage.ContentPageView
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
import com.dalvitro.gateway.ui.presentation.screen.plp.SearchResultsPlpFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.NoPendingDynamicLinks
import start.RemoteConfigDefaults
import start.StandInBackend
import start.StartApplication
import start.clickParent
import start.fragments
import start.settle
import start.views

// the home tab from the program's start: the brand switcher and the content page's slices
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [RemoteConfigDefaults::class, NoPendingDynamicLinks::class])
class HomeJobsTest {

    /**
     * Keeps only views whose isShown holds: the view and each of its ancestors are visible and it
     * is attached to a window. Hidden or collapsed parts of the page therefore never count.
     */
    private fun shown(root: View) = views(root).filter(View::isShown)

    private fun texts(activity: MainFragmentActivity) = shown(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Uses the package's launch intent, as a launcher would, and setup takes the activity through
     * create, start and resume. The until text is the last one a test needs, so settle polls the
     * screen until it shows.
     */
    private fun start(until: String): MainFragmentActivity = RuntimeEnvironment.getApplication().let {
        Robolectric.buildActivity(MainFragmentActivity::class.java, it.packageManager.getLaunchIntentForPackage(it.packageName)).setup().get()
    }.also { activity -> settle(10_000) { until in texts(activity) } }

    @Test
    fun theHomePageShowsEachSliceOfItsContentPage() {
        val activity = start(until = "Kleine Räume")
        val texts = texts(activity)
        val expected = listOf("Neue Möbel für dein Zuhause.", "Beliebt", "Winter-Sale", "Wohnzimmer", "Esszimmer", "Skandi-Stil", "Landhaus",
            "Kollektion Nordlicht", "Neue Leuchten", "Ideen fürs Zuhause", "Kleine Räume")
        // Filtering the expected list by presence keeps its order. A failure then shows exactly
        // which slice titles are missing, and the screen's own order doesn't matter.
        assertEquals(expected, expected.filter { it in texts })
        assertTrue(shown(activity.window.decorView).count { it.id == ViewIds.badgeIcon } >= 2)
    }

    @Test
    fun anOfferTeaserCardShowsItsBadgeAndItsLegalNoteOpensTheConditions() {
        val activity = start(until = "* Bedingungen")
        settle() // each campaign emission renders the teasers again: still one card
        // Exactly one card after the extra settle, so teasers rendered again must replace the old
        // card rather than add another.
        assertEquals(1, texts(activity).count { it == "Sofa-Wochen" })
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Nur diese Woche", "-20 %")))
        clickParent("* Bedingungen") { activity.window.decorView }
        // Waiting for the sheet's view, not just the fragment, keeps requireView below from
        // throwing.
        settle { activity.supportFragmentManager.findFragmentByTag("SingleMessageBottomSheet")?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("SingleMessageBottomSheet")!!
        assertEquals(listOf("Bedingungen", "Gilt bis Sonntag."), shown(sheet.requireView()).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() })
    }

    @Test
    fun aClosedHomePageNoLongerListensToWishlistChanges() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainFragmentActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        settle(10_000) { "Neue Möbel für dein Zuhause." in texts(main.get()) }
        // The repository is taken before the activity is destroyed. Afterwards its private
        // _listeners set is read by reflection, and comparing with an empty list makes a failure
        // name any ContentPageView still registered.
        val repository = main.get().wishListRepository.get()
        main.pause().stop().destroy()
        val listeners = WishListRepositoryImpl::class.java.getDeclaredField("_listeners").apply { isAccessible = true }.get(repository) as Set<*>
        assertEquals(emptyList<Any>(), listeners.filterIsInstance<ContentPageView>())
    }

    @Test
    fun choosingAnotherBrandShowsThatBrandsHomePage() {
        val activity = start(until = "Neue Möbel für dein Zuhause.")
        activity.requireViewById<View>(ViewIds.avatar).performClick()
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView).performItemClick(null, 1, 1)
        settle { "Wohnaccessoires" in texts(activity).joinToString() }
        assertEquals(AppBrandId.BUTLERS, activity.home24Preferences.appBrandId)
        // One assertion requires both that the new brand's text appears and that the former home
        // text is gone.
        assertEquals(true to false, texts(activity).joinToString().let { ("Wohnaccessoires" in it) to ("Neue Möbel" in it) })
    }

    @Test
    fun theHomePagesSearchShowsItsFieldAndTheSuggestions() {
        val activity = start(until = "Neue Möbel für dein Zuhause.")
        val search = startSearching(activity)
        search.searchEditText.setText("sofa")
        // A lambda, so each call reads the current rows. Height above zero drops rows that haven't
        // been laid out.
        val names = { shown(search.searchSuggestionsRecyclerView).filter { it is TextView && it.height > 0 }.map { (it as TextView).text.toString() } }
        settle { "Sofas" in names() }
        assertTrue(search.searchEditText.height > 0)
        assertEquals(listOf("Sofa Anna", "Ecksofa Bruno", "Schlafsofa Clara", "Sofas"), names().filter { "sofa" in it.lowercase() })
    }

    /** The home page's search field touched, as a user starts searching; after "Accept all" in the consent drawer (Back goes to it while it shows). */
    private fun startSearching(activity: MainFragmentActivity): SearchSuggestionsBinding {
        activity.supportFragmentManager.findFragmentByTag("TrackingConsentDrawer")?.let { ActionBarBinding.bind(it.requireView()).primaryButton.performClick() }
        settle { fragments(activity.supportFragmentManager).any { it is SearchSuggestionsFragment && it.view?.isShown == true } }
        val search = SearchSuggestionsBinding.bind(fragments(activity.supportFragmentManager).first { it is SearchSuggestionsFragment && it.view?.isShown == true }.requireView())
        val now = SystemClock.uptimeMillis()
        // A single ACTION_UP at (0, 0), with both times set to now, serves as the tap on the
        // field. Showing the cancel text is taken as the sign that search mode began.
        search.searchEditText.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))
        settle { search.cancelTextView.isShown }
        return search
    }

    @Test
    fun clearingTheSearchFieldShowsTheRecentSearchesAgain() {
        val activity = start(until = "Neue Möbel für dein Zuhause.")
        // Submits through the editor action the keyboard's search key sends. The final assertion
        // expects this term among the recent searches.
        startSearching(activity).searchEditText.apply { setText("Ecksofa Bruno") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle { fragments(activity.supportFragmentManager).any { it is SearchResultsPlpFragment && it.isResumed } }
        activity.onBackPressed()
        val search = startSearching(activity)
        search.searchEditText.setText("ti")
        settle { search.searchSuggestionsRecyclerView.isShown }
        search.searchEditText.setText("")
        val recent = { shown(search.cellLastSearchedItems.lastSearchedItems).filterIsInstance<TextView>().map { it.text.toString() } }
        settle { recent().isNotEmpty() }
        assertEquals(listOf("Ecksofa Bruno"), recent())
    }

    @Test
    fun backWhileSearchingLeavesTheSearchAndBackOnTheHomePageLeavesTheApp() {
        val activity = start(until = "Neue Möbel für dein Zuhause.")
        val search = startSearching(activity)
        // The first Back must close search mode without finishing the activity. The second, from
        // the home page, must finish it.
        activity.onBackPressed()
        settle { !search.cancelTextView.isShown }
        assertEquals(false to false, search.cancelTextView.isShown to activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    // background work still running when a test ends would reach the next test's start
    @After
    fun letTheAppFinish() = settle()

    /**
     * Started before the first test and stopped after the last, so all tests here share one
     * backend and any state it keeps.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = StandInBackend.start()

        @JvmStatic
        @AfterClass
        fun stopBackend() = StandInBackend.stop()
    }
}
