package zalberel.xyz.core.core

import android.os.Looper
import com.caldetix.core.RetryError
import java.io.IOException
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zalberel.xyz.core.core.base.ApiResult
import zalberel.xyz.core.core.base.BaseViewModel
import zalberel.xyz.core.core.extension.retryDelay
import zalberel.xyz.core.core.utils.retryIO

@RunWith(RobolectricTestRunner::class)
class RetryTest {
    private val failure = IOException("down")

    @Test
    fun retryIoEmitsEachRetryThenTheFailure() = runBlocking {
        var calls = 0
        val results = retryIO(maxTimes = 2, delayMillis = 1) { calls++; throw failure }.toList()
        assertEquals(3, calls)
        val errors = results.filterIsInstance<ApiResult.Error<Unit>>().map { it.throwable.message }
        assertEquals(listOf("down 에러발생 재시도 1/2", "down 에러발생 재시도 2/2", "down"), errors)
        assertTrue(results.last() is ApiResult.Loaded)
    }

    @Test
    fun retryDelayPostsRetryErrorsThenTheFailure() = runBlocking {
        val viewModel = object : BaseViewModel() {}
        val seen = mutableListOf<Throwable>()
        viewModel.viewModelError.observeForever { seen += it }
        var calls = 0
        val values = flow<Int> {
            shadowOf(Looper.getMainLooper()).idle()
            calls++
            throw failure
        }.retryDelay(viewModel.listing, delayMillis = 1).toList()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(values.isEmpty())
        assertEquals(4, calls)
        val retries = seen.filterIsInstance<RetryError>()
        assertEquals(listOf(0L, 1L, 2L), retries.map { it.attempt })
        assertEquals("down 에러발생 재시도 1/3", retries.first().getLocalError(RuntimeEnvironment.getApplication()))
        assertEquals(failure, seen.last())
    }
}
