/*
 * Shows a paged list of notifications and sends the user to another screen when one is chosen. The
 * adapter receives the view model's selectNotification, and onViewCreated observes that same
 * value. A SEARCH action opens the average-result screen with a one-day SearchCondition; any other
 * action opens the add screen with that notification. The pager value is observed the same way,
 * and each new list goes to the adapter. Both observers use viewLifecycleOwner, so they stop when
 * the view is destroyed.
 */
package com.caldetix.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.caldetix.green.model.NotificationAction
import com.caldetix.green.model.SearchType
import com.caldetix.green.type.PeriodType
import com.caldetix.green.type.SearchCondition
import com.caldetix.search.R
import com.caldetix.search.adapter.NotificationPagingAdapter
import com.caldetix.search.databinding.FragmentNotificationListBinding
import com.caldetix.search.viewmodel.NotificationListViewModel
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.days
import zalberel.xyz.core.core.base.BaseModelFragment
import zalberel.xyz.core.core.extension.observeNonNull
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationListFragment : BaseModelFragment() {
    override val viewModel: NotificationListViewModel by viewModel()
    /**
     * Built lazily on first access in onCreateView, so one adapter lives as long as the fragment
     * and is reused if the view is created again.
     */
    val adapter by lazy { NotificationPagingAdapter(viewModel.selectNotification) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentNotificationListBinding.inflate(inflater)

        binding.listNotification.adapter = adapter
        binding.fbNotificationAdd.setOnClickListener {
            findNavController().navigate(R.id.action_to_noti_add)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.pager.observeNonNull(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        viewModel.selectNotification.observeNonNull(viewLifecycleOwner) { (action, notification) ->
            if (action == NotificationAction.SEARCH) {
                val period = PeriodType.DAY
                // The search starts one day before the current local time, for example 24 hours
                // before now.
                val start = DateTimeTz.nowLocal() - 1.days
                findNavController().navigate(
                    R.id.action_to_avg_result,
                    bundleOf("SEARCH_CONDITION" to SearchCondition(
                        SearchType.NOTIFICATION, period, start, select = notification.select)
                    )
                )
            } else {
                // Any action other than SEARCH reopens the add screen, filled in from the chosen
                // notification under "NOTIFICATION_CONDITION".
                findNavController().navigate(
                    R.id.action_to_noti_add,
                    bundleOf("NOTIFICATION_CONDITION" to notification)
                )
            }
        }
    }
}
