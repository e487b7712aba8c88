/*
 * Drives the main screen under Robolectric against the local test gateway. Each test stores an
 * account's access token, launches through the splash, then inspects fragments, tabs and the
 * intents the app queued. The helpers find the ViewPager2, a fragment's root view by simple class
 * name, and the next activity the app asked to start. FreshApp resets the app's singletons after
 * each test, so one test's login state does not carry into the next. Checks go through waitUntil
 * because gateway replies arrive on background threads.
 */
package com.selbedex.wenzhou.publicmanager

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selbedex.android.core.framework.innerimpl.ActivityLoadingAbleImp
import com.selbedex.android.core.kv.KeyValueManager
import com.selbedex.android.core.ui.fragment.LoadingFragment
import com.selbedex.wenzhou.publicmanager.common.adapter.DefaultAppListAdapter
import com.selbedex.wenzhou.publicmanager.common.manager.CommonDialogManager
import com.selbedex.wenzhou.publicmanager.common.model.AppServiceInfo
import com.selbedex.wenzhou.publicmanager.common.ui.activity.CommNewsDetailsActivity
import com.selbedex.wenzhou.publicmanager.common.ui.activity.CommNoticeDetailsActivity
import com.selbedex.wenzhou.publicmanager.main.R
import com.selbedex.wenzhou.publicmanager.main.ui.activity.MainActivity
import com.selbedex.wenzhou.publicmanager.main.ui.activity.PageNewsActivity
import com.selbedex.wenzhou.publicmanager.main.ui.activity.SettingActivity
import com.selbedex.wenzhou.publicmanager.main.ui.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainTest {

    /**
     * The get: target puts the annotation on the public getter, since JUnit rejects a rule that is
     * not public.
     */
    @get:org.junit.Rule
    val fresh = FreshApp()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun MainActivity.page() = findViewById<ViewPager2>(R.id.viewpager)

    /**
     * Matching on simpleName lets this find fragments whose classes are not imported here. It
     * throws if no such fragment is attached, or if its view is not yet created.
     */
    private fun MainActivity.fragmentView(name: String) = supportFragmentManager.fragments.first { it.javaClass.simpleName == name }.requireView()

    private fun MainActivity.homeTexts() = visibleTexts(fragmentView("HomeFragment"))

    private fun MainActivity.tab(id: Int) = findViewById<View>(id).performClick()

    /**
     * Each call removes one intent from Robolectric's started-activity queue and returns null when
     * the queue is empty.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity?.component?.className

    /** The app started with the stored login of a gateway account. */
    private fun main(): MainActivity {
        KeyValueManager.getInstance().putString("accessToken", token)
        return launchApp() as MainActivity
    }

    companion object {
        /**
         * The token is lazy so the gateway registers and logs in this phone once per JVM. After
         * FreshApp clears the in-memory token, main() writes this value back to key-value storage.
         */
        val token by lazy { TestGateway.register("13600002222"); TestGateway.login("13600002222") }
    }

    @Test
    fun homeShowsGatewayNewsTabsSwitchAndMineShowsTheUser() {
        val main = main()
        // All three titles must appear, while the fourth one checked below must not, so the home
        // news list holds three rows.
        waitUntil { main.homeTexts().containsAll(listOf("系统维护通知", "温州市推进城市燃气管网改造", "市区新增二十处公共停车场")) }
        assertTrue("only the three newest news", "燃气安全进社区活动启动" !in main.homeTexts())
        // ll4 opens page index 3 and turns its label to the selected colour.
        main.tab(R.id.ll4)
        assertEquals(3, main.page().currentItem)
        assertEquals(app.getColor(R.color.res_color_ff0067D0), main.findViewById<TextView>(R.id.tv_mine_name).currentTextColor)
        val mine = main.fragmentView("MineFragment")
        // Waits for the user info the gateway returns for this account: a display name and the
        // phone number.
        waitUntil { "用户2222" in visibleTexts(mine) && "13600002222" in visibleTexts(mine) }
        mine.findViewById<View>(R.id.ll_setting).performClick()
        assertEquals(SettingActivity::class.java.name, nextStarted())
        main.tab(R.id.ll1)
        val home = main.findViewById<RecyclerView>(R.id.rv_content)
        tap(home, 0)
        assertEquals(CommNoticeDetailsActivity::class.java.name, nextStarted())
        val news = main.findViewById<RecyclerView>(R.id.rv_news)
        tap(news, 0)
        assertEquals(CommNewsDetailsActivity::class.java.name, nextStarted())
        main.findViewById<View>(R.id.rv_more).performClick()
        assertEquals(PageNewsActivity::class.java.name, nextStarted())
        // Back on the main screen queues an intent with the home category.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(shadowOf(app).nextStartedActivity.hasCategory(android.content.Intent.CATEGORY_HOME))
    }

    @Test
    fun homeIsServedFromTheCacheWithoutNetwork() {
        val first = main()
        waitUntil { "系统维护通知" in first.homeTexts() }
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The first launch has filled the cache; with no active network, the app now sees itself
        // as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // This second launch must show the same home content from what the first run stored.
        val again = launchApp() as MainActivity
        waitUntil { again.homeTexts().containsAll(listOf("系统维护通知", "温州市推进城市燃气管网改造")) }
    }

    @Test
    fun loadingShowsAgainAfterACancelAndIsIgnoredOnceTheScreenIsGone() {
        KeyValueManager.getInstance().putString("accessToken", token)
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        // HomeFragment is cast to LoadingFragment to reach its loading methods.
        val home = screen.get().supportFragmentManager.fragments.first { it is HomeFragment } as LoadingFragment
        // Cancelling the delayed show and then showing at once checks that a cancel does not block
        // a later show. The idle lets the child fragment transaction commit.
        home.cancelDelayShowFragmentLoading()
        home.showFragmentLoadingAtNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.childFragmentManager.findFragmentByTag("tag_loading") != null)
        val loading = ActivityLoadingAbleImp(screen.get())
        // After destroy, hiding the loading from both the fragment and the activity must not
        // throw; the test passes by finishing.
        screen.destroy()
        home.hideFragmentLoading("已退出")
        loading.hideActivityLoading("已退出")
    }

    @Test
    fun loginInvalidNoticeShowsOneDialogWhenToldTwice() {
        val main = main()
        // Both calls run before the looper does, and still only one fragment may carry the
        // OfflineAlreadyLoginTop tag.
        CommonDialogManager.showLoginInvalidOrOfflineDialog(main)
        CommonDialogManager.showLoginInvalidOrOfflineDialog(main)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, main.supportFragmentManager.fragments.count { it.tag == "OfflineAlreadyLoginTop" })
    }

    @Test
    fun serviceWithoutLinkSaysItIsComingSoon() {
        val main = main()
        main.tab(R.id.ll2)
        val services = main.fragmentView("AppServiceFragment")
        val grid = services.findViewById<RecyclerView>(R.id.rv_content)
        // Five services come from the gateway. The adapter is then swapped for one entry whose
        // third argument is a single space, so the tap takes the coming-soon branch.
        waitUntil { grid.adapter?.itemCount == 5 }
        (grid.adapter as DefaultAppListAdapter).refresh(listOf(AppServiceInfo("停车缴费", R.drawable.res_app_service_icon_parking, " ", "1")))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        tap(grid, 0)
        assertEquals("功能陆续开放中,敬请期待", latestToast())
    }
}
