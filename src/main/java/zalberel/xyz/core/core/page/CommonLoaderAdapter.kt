/*
 * Paging load-state adapter that renders one row: a progress bar, an error text with a retry
 * button, or an end-of-list message. Rows are shown for the default Loading and Error states and
 * also once pagination has ended. bind resets every view before showing the ones for the current
 * state.
 */
package zalberel.xyz.core.core.page

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.logger.Logger
import com.caldetix.core.gone
import com.caldetix.core.visible
import zalberel.xyz.core.core.R

/**
 * emptyString replaces the default end-of-list text; retry runs on each tap of the row's retry
 * button.
 */
class CommonLoaderAdapter(val emptyString: String? = null, private val retry: () -> Unit) :
    LoadStateAdapter<CommonLoaderAdapter.LoaderViewHolder>() {

    override fun onBindViewHolder(holder: LoaderViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoaderViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_load_state, parent, false)
        return LoaderViewHolder(v)
    }

    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        Logger.i("displayLoadStateAsItem: $loadState")
        // Adds NotLoading with endOfPaginationReached to the Loading and Error states the base
        // class shows, so the end message appears as a row.
        return super.displayLoadStateAsItem(loadState) || loadState.endOfPaginationReached
    }

    inner class LoaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(loadState: LoadState) {
            val progressBar = itemView.findViewById<ProgressBar>(R.id.loader_progress_bar)
            val errorMsg = itemView.findViewById<TextView>(R.id.loader_error_msg)
            val retryButton = itemView.findViewById<Button>(R.id.loader_retry_button)

            retryButton.setOnClickListener {
                retry()
            }

            // Holders are reused across states, so all three views are hidden first; otherwise a
            // spinner from Loading could stay beside a later error.
            progressBar.gone()

            errorMsg.gone()

            retryButton.gone()

            when (loadState) {
                is LoadState.Error -> {
                    // localizedMessage can be null, in which case fixed fallback text is shown.
                    errorMsg.visible(loadState.error.localizedMessage ?: "에러가 발생하였습니다.")
                    retryButton.visible()
                }

                is LoadState.Loading -> {
                    progressBar.visible()
                }

                is LoadState.NotLoading -> {
                    if (loadState.endOfPaginationReached) {
                        errorMsg.visible(emptyString ?: "더이상 로드할 데이터가 없습니다.")
                    }
                    if (!loadState.endOfPaginationReached) {
                        progressBar.visible()
                    }
                }
            }
        }
    }
}
