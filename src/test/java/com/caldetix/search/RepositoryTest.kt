/*
 * Calls the repositories and paging sources obtained from koin directly, with no screen, against
 * the server's rows for the March 2024 days chosen through condition. Repository results go to
 * viewModel.listing and are read back with values(). Errors go to viewModel.viewModelError and are
 * collected into errors, which the network tests inspect. The tests cover category and bookmark
 * lists, averages with and without a market breakdown, raw and ticket paging, request signing, the
 * no-network path, and retries after server errors.
 */
package com.caldetix.search

import androidx.paging.PagingSource
import com.caldetix.app.StandIns
import com.caldetix.app.StandIns.koin
import com.caldetix.app.StandIns.values
import com.caldetix.core.NoConnectivityException
import com.caldetix.core.RetryError
import com.caldetix.green.model.AvgResult
import com.caldetix.green.model.CatType
import com.caldetix.green.model.ItemCategory
import com.caldetix.green.model.MoreType
import com.caldetix.green.model.SearchType
import com.caldetix.green.remote.ApiService
import com.caldetix.green.type.OrgNoCondition
import com.caldetix.green.type.PeriodType
import com.caldetix.green.type.SearchCondition
import com.caldetix.green.type.SelectCondition
import com.caldetix.result.paging.OrgNoPagingSource
import com.caldetix.result.paging.RawPagingSource
import com.caldetix.result.repo.ResultRepository
import com.caldetix.search.datasource.AbleRepository
import com.caldetix.search.datasource.BookmarkRepo
import com.caldetix.search.datasource.NotificationRepo
import com.soywiz.klock.DateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zalberel.xyz.core.core.base.BaseViewModel

/**
 * Robolectric supplies the application context that StandIns.startApp and the error message lookup
 * use.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    private val server = StandIns.server
    /**
     * An empty BaseViewModel provides the listing and error stream that the repositories report
     * into, without any screen.
     */
    private val viewModel = object : BaseViewModel() {}
    private val errors = mutableListOf<Throwable>()
    /**
     * A variety-level entry to pass to apple.
     */
    private val fuji = CatType.SCODE to ItemCategory(type = CatType.SCODE, code = "060101", name = "후지")

    /**
     * Starts from the product level and adds each extra pair as a one-item list. A pair whose
     * CatType is already present replaces that entry.
     */
    private fun apple(vararg more: Pair<CatType, ItemCategory>) = SelectCondition((mapOf(
        CatType.MCODE to listOf(ItemCategory(type = CatType.MCODE, code = "0601", name = "사과"))) +
        more.map { it.first to listOf(it.second) }).toMutableMap())

    /**
     * day is a day of March 2024. By default only the product is selected.
     */
    private fun condition(period: PeriodType, day: Int, select: SelectCondition = apple()) =
        SearchCondition(SearchType.PROD, period, DateTime(2024, 3, day).local, select = select)

    @Before
    fun setUp() {
        StandIns.startApp()
        StandIns.wifi()
        // Observed before any call so every reported error is recorded, in order.
        viewModel.viewModelError.observeForever { errors += it }
    }

    @After
    fun tearDown() = StandIns.reset()

    @Test
    fun ableRepositoryListsCategoriesProductsAndClosestDates() {
        val repo = koin<AbleRepository>()
        // values().single() requires exactly one emission on listing.
        val varieties = repo.loadPopupAble(CatType.SCODE, condition(PeriodType.DAY, 14), viewModel.listing).values().single()
        assertEquals(CatType.SCODE, varieties.catType)
        assertEquals(listOf("후지" to 36197900L, "홍로" to 1293000L), varieties.items.map { it.categoryName to it.totalMoney })

        val found = repo.fetchAbleFromQuery(condition(PeriodType.DAY, 16), "사과", viewModel.listing).values().single()
        assertEquals(listOf("000000", "060101", "060102"), found.map { it.scode })
        // On day 16 none of the found varieties is marked isAble.
        assertTrue(found.none { it.isAble })

        // The closest date with data before day 10 is in February. With sdate moved to December
        // 2023 there is none, and date is null.
        assertEquals("2024-02-20", repo.loadClosetData(condition(PeriodType.DAY, 10)).values().single().date)
        assertNull(repo.loadClosetData(condition(PeriodType.DAY, 10).apply { sdate = DateTime(2023, 12, 1).local }).values().single().date)
    }

    @Test
    fun bookmarkRepoListsMarketsAndProductsOverAllDates() {
        val repo = koin<BookmarkRepo>()
        // No date is passed, so the totals span every date on the server.
        val markets = repo.fetchAbleBookmark(apple(), CatType.WCODE, viewModel.listing).values().single()
        assertEquals(listOf("서울가락" to 39933100L, "부산엄궁" to 18894600L, "대구북부" to 7025600L),
            markets.map { it.categoryName to it.totalMoney })
        assertEquals(listOf("060201"), repo.fetchBookmarkFromQuery("신고", viewModel.listing).values().single().map { it.scode })
    }

    @Test
    fun averagesAreComputedWithAndWithoutBreakdown() {
        val plain = koin<ResultRepository>().loadResult(condition(PeriodType.DAY, 14, apple(fuji)), viewModel.listing).values().single()
        // The values fit avgPrice = totalMoney / delngQy rounded down (28,107,600 / 658 ≈
        // 42,716.7) and totalAmount = delngQy × delngBundleQy (658 × 10).
        assertEquals(AvgResult(maxPrice = 59600, minPrice = 22900, totalMoney = 28107600, avgPrice = 42716, delngQy = 658,
            delngBundleQy = "10", ucode = "12", auctionCount = 22, totalAmount = 6580, mcode = "0601", mname = "사과",
            scode = "060101", sname = "후지", uname = "kg"), plain[0])
        // The plain result has two entries, and the first is the one checked above.
        assertEquals(listOf(28107600L, 8090300L), plain.map { it.totalMoney })

        // A weekly condition with the market breakdown gives one entry per group. The same market
        // name can appear twice, so entries are not merged by name.
        val byMarket = koin<ResultRepository>().loadResult(condition(PeriodType.WEEK, 11, apple(fuji)), viewModel.listing, MoreType.WCODE)
            .values().single()
        assertEquals(listOf("서울가락" to 33526300L, "부산엄궁" to 14676800L, "대구북부" to 7025600L, "부산엄궁" to 2623800L),
            byMarket.map { it.wname to it.totalMoney })

        // The notification repository's suspend loadResult returns the same list as
        // ResultRepository for the same condition.
        assertEquals(plain, runBlocking { koin<NotificationRepo>().loadResult(condition(PeriodType.DAY, 14, apple(fuji))) })
    }

    @Test
    fun rawAndTicketPagesComeFromTheServer() = runBlocking {
        val api = koin<ApiService>()
        // A refresh with key null and load size 30 returns 30 rows and nextKey 2. The append with
        // key 2 returns the one remaining row.
        val first = RawPagingSource(api, condition(PeriodType.REALTIME, 14)).load(PagingSource.LoadParams.Refresh(null, 30, false))
            as PagingSource.LoadResult.Page
        assertEquals(30 to 2, first.data.size to first.nextKey)
        assertEquals(setOf("사과"), first.data.map { it.mname }.toSet())
        val last = RawPagingSource(api, condition(PeriodType.REALTIME, 14)).load(PagingSource.LoadParams.Append(2, 30, false))
            as PagingSource.LoadResult.Page
        assertEquals(1, last.data.size)

        // A ticket search from 2024-03-13 with no end date returns three rows for that ticket, all
        // dated the next day.
        val ticket = OrgNoPagingSource(api, OrgNoCondition(PeriodType.DETAIL, DateTime(2024, 3, 13), null, "10001", "2"))
            .load(PagingSource.LoadParams.Refresh(null, 30, false)) as PagingSource.LoadResult.Page
        assertEquals(List(3) { "10001" to "2024-03-14" }, ticket.data.map { it.orgno to it.sdate })
    }

    @Test
    fun requestsAreSignedAndEndInASlash() {
        val closest = koin<ResultRepository>().loadCloset(condition(PeriodType.DAY, 16), viewModel.listing).values().single()
        assertEquals("2024-03-15", closest.date)
        val request = server.requests().last()
        // The recorded request shows the path ending in a slash before the query, followed by an
        // Authorization header in AWS Signature Version 4 form.
        assertTrue(request, request.startsWith("GET /v5/day/closets/?sdate=20240316&mcode=0601 | Authorization: AWS4-HMAC-SHA256 Credential="))
        assertTrue(request, request.contains("SignedHeaders=") && request.contains("Signature="))
    }

    @Test
    fun withoutNetworkTheListingGetsTheLocalizedError() {
        StandIns.wifi(on = false)
        val before = server.requests().size
        // With wifi off the listing gets no value and no request reaches the server.
        assertEquals(listOf<Any>(), koin<ResultRepository>().loadResult(condition(PeriodType.DAY, 14), viewModel.listing).values())
        assertEquals(before, server.requests().size)
        // Three retries are reported, numbered 0, 1 and 2, before the final error.
        assertEquals(listOf(0L, 1L, 2L), errors.filterIsInstance<RetryError>().map { it.attempt })
        val last = errors.last() as NoConnectivityException
        // The final error is a NoConnectivityException, whose localized message is read with the
        // app context.
        assertEquals("인터넷 연결을 확인해주세요.", last.getLocalError(StandIns.context))
    }

    @Test
    fun aServerErrorIsRetriedThenReported() {
        // With failNext(4) the listing gets nothing, three RetryError reports arrive, and the last
        // error is an Error.
        server.failNext(4)
        assertEquals(listOf<Any>(), koin<BookmarkRepo>().fetchAbleBookmark(apple(), CatType.WCODE, viewModel.listing).values())
        assertEquals(3, errors.count { it is RetryError })
        assertTrue(errors.last() is Error)
        // A second call then returns one list, so the failures did not persist past the first
        // call.
        assertEquals(1, koin<BookmarkRepo>().fetchAbleBookmark(apple(), CatType.WCODE, viewModel.listing).values().size)
    }
}
