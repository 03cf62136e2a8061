/*
 * Checks the Room DAOs for bookmarks, search history and notifications against the AuctionDatabase
 * that the baseModule Koin graph provides. Each test starts its own Koin context in setUp, and
 * tearDown closes the database and stops that context again. Paged queries are read through all(),
 * which builds a PagingSource from each DataSource.Factory and loads one refresh page. The tests
 * then compare row order, a SelectCondition read back after storage, updates and deletes.
 */
package com.caldetix.green

import androidx.paging.DataSource
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.caldetix.green.db.AuctionDatabase
import com.caldetix.green.model.BookmarkModel
import com.caldetix.green.model.CatType
import com.caldetix.green.model.ItemCategory
import com.caldetix.green.model.NotificationModel
import com.caldetix.green.type.HistoryModel
import com.caldetix.green.type.SelectCondition
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuctionDatabaseTest {
    private lateinit var db: AuctionDatabase

    /**
     * A selection with one MCODE and one UCODE category, stored with rows and compared after
     * reading back, so the SelectCondition column must survive storage unchanged; the UCODE code
     * has two comma-separated parts.
     */
    private val apple = SelectCondition(mutableMapOf(
        CatType.MCODE to listOf(ItemCategory(type = CatType.MCODE, code = "0601", name = "사과")),
        CatType.UCODE to listOf(ItemCategory(type = CatType.UCODE, code = "10,12", name = "kg"))))

    @Before
    fun setUp() {
        // startKoin returns the KoinApplication, and koin.get() resolves the type inferred from
        // the db field, AuctionDatabase.
        db = startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(baseModule)
        }.koin.get()
    }

    @After
    fun tearDown() {
        // The database is closed while Koin still runs; stopKoin must follow, because startKoin in
        // the next test's setUp fails if a global context is still started.
        db.close()
        stopKoin()
    }

    /** Reads every row; a source that Room invalidated while loading (a write just before) is read again. */
    private fun <T : Any> DataSource.Factory<Int, T>.all(): List<T> = runBlocking {
        // rows stays null until a clean page arrives, so each pass that gets an invalidated source
        // or a non-Page result tries again; 50 rows is more than these tests insert, so one page
        // holds every row.
        var rows: List<T>? = null
        while (rows == null) {
            // asPagingSourceFactory() returns a factory function and the trailing () calls it,
            // building a new PagingSource on every pass, since an invalidated source is not loaded
            // again.
            val source = asPagingSourceFactory()()
            // Refresh with a null key starts from the first row, with at most 50 rows and no
            // placeholders.
            val page = source.load(PagingSource.LoadParams.Refresh(null, 50, false))
            // A source invalidated during the load can still hand back a Page, so the invalid flag
            // is checked as well as the result type.
            if (!source.invalid && page is PagingSource.LoadResult.Page) rows = page.data
        }
        rows
    }

    @Test
    fun bookmarksAreSavedUpdatedOrderedAndDeleted() = runBlocking {
        val dao = db.bookmarkDao()
        // saveBookmark returns the new row's id, which the order assertions use to name rows.
        val first = dao.saveBookmark(BookmarkModel(bookmarkSubject = "first", select = apple, createDate = 1.0))
        val second = dao.saveBookmark(BookmarkModel(bookmarkSubject = "second", createDate = 2.0))
        val third = dao.saveBookmark(BookmarkModel(bookmarkSubject = "third", createDate = 2.0))

        // second and third share createDate 2.0, yet third must come first, so the paged list is
        // newest first and a tie goes to the later-saved row.
        assertEquals(listOf(third, second, first), dao.getBookmarks().all().map { it.bookmarkId })
        assertEquals(apple, dao.getSingleBookmark(first)!!.select)

        // The copy keeps bookmarkId, so the update replaces the stored row rather than adding one.
        dao.updateBookmark(dao.getSingleBookmark(first)!!.copy(bookmarkSubject = "renamed"))
        assertEquals("renamed", dao.getSingleBookmark(first)!!.bookmarkSubject)

        dao.deleteBookmark(first)
        assertNull(dao.getSingleBookmark(first))
        assertEquals(listOf(third, second), dao.getBookmarks().all().map { it.bookmarkId })
    }

    @Test
    fun historyIsOldestFirstAndDeletable() = runBlocking {
        val dao = db.historyDao()
        // The row with createdAt 20.0 is saved before the one with 10.0, and the list must still
        // read COMP then PROD, so history is ordered by createdAt ascending and not by insertion.
        dao.saveHistory(HistoryModel(searchType = "PROD", periodType = "DAY", sdate = 0.0, select = apple, createdAt = 20.0))
        dao.saveHistory(HistoryModel(searchType = "COMP", periodType = "WEEK", sdate = 0.0, select = SelectCondition(), createdAt = 10.0))

        val rows = dao.getHistoryDatasource().all()
        assertEquals(listOf("COMP", "PROD"), rows.map { it.searchType })
        // rows[1] is the PROD row; toSearchCondition must carry its stored selection through
        // unchanged.
        assertEquals(apple, rows[1].toSearchCondition().select)

        // id is nullable on the model and is filled only on rows read back from the database.
        dao.deleteHistory(rows[0].id!!)
        assertEquals(listOf("PROD"), dao.getHistoryDatasource().all().map { it.searchType })
    }

    @Test
    fun notificationsAreListedBothWaysAndDeletable() = runBlocking {
        val dao = db.notificationDao()
        val early = dao.saveNotification(NotificationModel(notificationTime = 7, select = apple, createDate = 1.0))
        val late = dao.saveNotification(NotificationModel(notificationTime = 9, createDate = 2.0))

        // The paged list is newest createDate first, while getAllNotifications returns the plain
        // list oldest first.
        assertEquals(listOf(late, early), dao.getNotifications().all().map { it.notificationId })
        assertEquals(listOf(early, late), dao.getAllNotifications().map { it.notificationId })
        assertEquals(apple, dao.getNotificationModel(early).select)

        // Saving a model whose id already exists changes that row, as the next line reads time 8
        // back under the same id.
        dao.saveNotification(dao.getNotificationModel(early).copy(notificationTime = 8))
        assertEquals(8, dao.getNotificationModel(early).notificationTime)

        dao.deleteNotification(early)
        assertEquals(listOf(late), dao.getAllNotifications().map { it.notificationId })
    }
}
