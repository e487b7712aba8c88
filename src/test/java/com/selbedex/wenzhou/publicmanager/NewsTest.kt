/*
 * Tests the paged news list and the news and notice detail screens under Robolectric, fed by the
 * gateway's news content. The list shows ten rows first, a load-more adds two, and a further
 * load-more adds none. Detail screens render HTML into a WebView, and when started without their
 * entity they toast and finish.
 */
package com.selbedex.wenzhou.publicmanager

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selbedex.wenzhou.publicmanager.common.R as CommonR
import com.selbedex.wenzhou.publicmanager.common.ui.activity.CommNewsDetailsActivity
import com.selbedex.wenzhou.publicmanager.common.ui.activity.CommNoticeDetailsActivity
import com.selbedex.wenzhou.publicmanager.main.R
import com.selbedex.wenzhou.publicmanager.main.ui.activity.PageNewsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsTest {

    @get:org.junit.Rule
    val fresh = FreshApp()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun openNews() = Robolectric.buildActivity(PageNewsActivity::class.java, Intent(app, PageNewsActivity::class.java)).setup().get()

    private fun PageNewsActivity.rows() = findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount

    @Test
    fun pagesThroughTheNewsAndOpensOne() {
        // Referencing the object runs its init, which starts the gateway before the activity makes
        // its first request.
        TestGateway
        val news = openNews()
        waitUntil { news.rows() == 10 }
        val refresh = news.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        refresh.autoLoadMore()
        // Twelve rows after the second page means the gateway holds twelve items, so the third
        // load must end with no new rows.
        waitUntil { news.rows() == 12 }
        refresh.autoLoadMore()
        // This waits for the loading state to clear rather than for a count, because the count
        // stays at 12.
        waitUntil { !refresh.isLoading }
        assertEquals(12, news.rows())
        tap(news.findViewById(R.id.rv), 1)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CommNewsDetailsActivity::class.java.name, intent.component!!.className)
        val details = Robolectric.buildActivity(CommNewsDetailsActivity::class.java, intent).setup().get()
        // Details come in through loadDataWithBaseURL, and the HTML must carry the item's title,
        // date and source.
        val html = shadowOf(details.findViewById<WebView>(CommonR.id.activity_web_view)).lastLoadDataWithBaseURL.data
        assertTrue(html.contains("台风季来临") && html.contains("2026-12-11") && html.contains("温州台风网"))
        details.findViewById<View>(CommonR.id.fl_back).performClick()
        assertTrue(details.isFinishing)
    }

    @Test
    fun cachedFirstPageShowsWithoutNetwork() {
        TestGateway
        val online = openNews()
        waitUntil { online.rows() == 10 }
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With the network gone, a second open must still show ten rows from the cached first
        // page.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val offline = openNews()
        waitUntil { offline.rows() == 10 }
    }

    @Test
    fun detailsWithoutTheirEntityClose() {
        // Started with no extras, each details screen finishes itself and toasts its own message.
        val news = Robolectric.buildActivity(CommNewsDetailsActivity::class.java).setup().get()
        assertTrue(news.isFinishing)
        assertEquals("新闻详情丢失", latestToast())
        val notice = Robolectric.buildActivity(CommNoticeDetailsActivity::class.java).setup().get()
        assertTrue(notice.isFinishing)
        assertEquals("通知详情丢失", latestToast())
    }
}
