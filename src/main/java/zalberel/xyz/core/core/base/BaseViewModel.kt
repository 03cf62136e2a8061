/*
 * Base ViewModel with the channels BaseModelFragment observes: a loading flag, one-shot error and
 * message events, and resource-id messages. retryAPIFlow runs a call through retryIO and maps each
 * ApiResult state. Loading and Loaded set the loading flag, Error posts to viewModelError, and
 * only Success results flow on. launchOnViewModelScope runs a suspending block on the IO
 * dispatcher inside viewModelScope and mirrors the LiveData the block returns.
 */
package zalberel.xyz.core.core.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import zalberel.xyz.core.core.model.SingleLiveEvent
import zalberel.xyz.core.core.utils.retryIO

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

abstract class BaseViewModel: ViewModel() {

    data class Listing(
            val viewModelLoader: MutableLiveData<Boolean>,
            val viewModelError: SingleLiveEvent<Throwable>
    )

    /**
     * lazy is needed because viewModelError and viewModelLoader are declared below and are unset
     * during construction; the first access after construction bundles those same instances.
     */
    val listing by lazy { Listing(viewModelLoader, viewModelError) }
    val viewModelError = SingleLiveEvent<Throwable>()
    val viewModelMsgString = SingleLiveEvent<String>()
    val viewModelMsgRes = SingleLiveEvent<Int>()

    val viewModelLoader: MutableLiveData<Boolean> = MutableLiveData(false)
    fun viewModelLoader(): LiveData<Boolean> = viewModelLoader

    /**
     * The block runs on Dispatchers.IO, and emitSource forwards every value of the LiveData it
     * returns.
     */
    fun <T: Any?> launchOnViewModelScope(block: suspend () -> LiveData<T>): LiveData<T> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emitSource(block())
        }
    }

    // Runs the call through retryIO, forwards loading/error states to the LiveData and emits only results
    fun <T: Any?> retryAPIFlow(block: suspend () -> T): Flow<T> {
        // mapNotNull drops the nulls, so a Success whose result is null is dropped as well.
        // Example: Loading, Success(x), Loaded sets the loader to true, emits x, then sets it to
        // false.
        return retryIO { block() }.mapNotNull {
            when (it) {
                is ApiResult.Success -> {
                    it.result
                }
                is ApiResult.Loading -> {
                    // postValue can be called from any thread, which matters because the flow may
                    // be collected off the main thread.
                    viewModelLoader.postValue(true)
                    null
                }
                is ApiResult.Loaded -> {
                    viewModelLoader.postValue(false)
                    null
                }
                is ApiResult.Error -> {
                    viewModelError.postValue(it.throwable)
                    null
                }
                else -> null
            }
        }
    }

}
