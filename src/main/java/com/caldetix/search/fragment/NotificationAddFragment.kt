/*
 * Builds the form for adding or editing a timed notification and wires each control to the shared
 * NotificationAddViewModel. Every edit mutates the model returned by nonNullNotiModel and then
 * re-posts notiModel so that bound views refresh. Category pickers are gated by their parent
 * category, and they open through the selectDialog LiveData that onViewCreated observes, ending in
 * onShowPopup. The code-search screen is reached through navigation with a SearchCondition, and
 * its answer returns through the "SEARCH_RESULT" fragment result. Save and delete touch both the
 * stored notification and the WorkManager jobs.
 */
package com.caldetix.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.work.WorkManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.isItemChecked
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.caldetix.green.model.CatType
import com.caldetix.green.model.NotificationModel
import com.caldetix.green.model.SearchType
import com.caldetix.green.model.ShowPopupParam
import com.caldetix.green.model.getDesc
import com.caldetix.green.type.SearchCondition
import com.caldetix.search.R
import com.caldetix.search.databinding.FragmentNotificationAddBinding
import com.caldetix.search.viewmodel.NotificationAddViewModel
import com.soywiz.klock.DateTime
import zalberel.xyz.core.core.base.BaseModelFragment
import zalberel.xyz.core.core.extension.observeNonNull
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen for creating or editing a timed notification: picks an hour and category filters, then
 * saves a notification and schedules its work.
 */
class NotificationAddFragment : BaseModelFragment() {
    /**
     * Resolved by Koin and shared with the binding, so layout expressions and click handlers read
     * the same notiModel.
     */
    override val viewModel: NotificationAddViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without the container; the parent attaches the returned root
        // view.
        return FragmentNotificationAddBinding.inflate(inflater).apply {
            this.viewModel = this@NotificationAddFragment.viewModel
            this.lifecycleOwner = viewLifecycleOwner

            this.txtNotiTime.setOnClickListener {
                MaterialDialog(requireContext()).apply {
                    this.lifecycleOwner(viewLifecycleOwner)
                    // There are fourteen hourly slots starting at 8. Index 0 reads "8:00 ~9:00"
                    // and index 13 reads "21:00 ~22:00".
                    val items = List(14) { "${it + 8}:00 ~${it + 9}:00" }
                    this.listItemsSingleChoice(items = items) { _: MaterialDialog, index: Int, _: CharSequence ->
                        this@NotificationAddFragment.viewModel.nonNullNotiModel.notificationTime = index + 8
                        // The model is mutated in place, so its own value is posted again to
                        // notify observers of notiModel.
                        this@NotificationAddFragment.viewModel.notiModel.postValue(this@NotificationAddFragment.viewModel.notiModel.value)
                    }
                }.show()
            }

            this.includeNotiProd.txtMcode.setOnClickListener {
                // Only the hour in this fixed date carries meaning. The search result handler
                // reads it back through sdate.hours. An unset time sends hour 0.
                val d = DateTime(
                    year = 2020,
                    month = 1,
                    day = 1,
                    hour = this@NotificationAddFragment.viewModel.nonNullNotiModel.notificationTime,
                    minute = 0
                )
                val conditions = SearchCondition(
                    searchType = SearchType.NOTIFICATION,
                    sdate = d.utc,
                    select = this@NotificationAddFragment.viewModel.nonNullNotiModel.select
                )

                val bundle = Bundle().apply {
                    // The "SEARCH_CONDITION" key must match the key the search screen reads and
                    // the key it returns under "SEARCH_RESULT".
                    this.putParcelable("SEARCH_CONDITION", conditions)
                }

                findNavController().navigate(R.id.action_to_mcode_search, bundle)
            }

            this.includeNotiProd.txtScode.setOnClickListener {
                // The S-code picker opens only after at least one M-code is selected. Otherwise an
                // error resource is posted.
                if (this@NotificationAddFragment.viewModel.nonNullNotiModel.select.getCats(CatType.MCODE).isNotEmpty()) {
                    this@NotificationAddFragment.viewModel.selectDialog.postValue(CatType.SCODE)
                } else {
                    this@NotificationAddFragment.viewModel.viewModelMsgRes.postValue(R.string.error_scode)
                }
            }
            this.includeNotiProd.txtGcode.setOnClickListener {
                // G-code and U-code both require a selected S-code.
                if (this@NotificationAddFragment.viewModel.nonNullNotiModel.select.getCats(CatType.SCODE).isNotEmpty()) {
                    this@NotificationAddFragment.viewModel.selectDialog.postValue(CatType.GCODE)
                } else {
                    this@NotificationAddFragment.viewModel.viewModelMsgRes.postValue(R.string.error_scode)
                }
            }
            this.includeNotiProd.txtUcode.setOnClickListener {
                if (this@NotificationAddFragment.viewModel.nonNullNotiModel.select.getCats(CatType.SCODE).isNotEmpty()) {
                    this@NotificationAddFragment.viewModel.selectDialog.postValue(CatType.UCODE)
                } else {
                    this@NotificationAddFragment.viewModel.viewModelMsgRes.postValue(R.string.error_scode)
                }
            }
            // W-code is the root of the second chain and is never gated. C-code below requires it.
            this.includeNotiComp.txtWcode.setOnClickListener {
                this@NotificationAddFragment.viewModel.selectDialog.postValue(CatType.WCODE)
            }
            this.includeNotiComp.txtCcode.setOnClickListener {
                if (this@NotificationAddFragment.viewModel.nonNullNotiModel.select.getCats(CatType.WCODE).isNotEmpty()) {
                    this@NotificationAddFragment.viewModel.selectDialog.postValue(CatType.CCODE)
                } else {
                    this@NotificationAddFragment.viewModel.viewModelMsgRes.postValue(R.string.error_wcode)
                }
            }

            this.btnNotificationDelete.setOnClickListener {
                // Work tagged with the notification id is cancelled before the notification is
                // removed; with no id, the screen simply closes.
                lifecycleScope.launch {
                    // A null notificationId skips both job cancellation and removal. Work is
                    // cancelled using the id's string form as the tag.
                    this@NotificationAddFragment.viewModel.nonNullNotiModel.notificationId?.let {
                        WorkManager.getInstance(requireContext())
                            .cancelAllWorkByTag(it.toString())
                        this@NotificationAddFragment.viewModel.removeNotification(it)
                    }

                    findNavController().popBackStack()
                }
            }

            this.btnNotificationEdit.setOnClickListener {
                when {
                    // The checks run in order, so a missing hour is reported before a missing
                    // M-code.
                    this@NotificationAddFragment.viewModel.nonNullNotiModel.notificationTime == 0 -> {
                        this@NotificationAddFragment.viewModel.viewModelMsgString.postValue("알림시간을 선택해주세요.")
                    }
                    this@NotificationAddFragment.viewModel.nonNullNotiModel.select.getCats(CatType.MCODE).isEmpty() -> {
                        this@NotificationAddFragment.viewModel.viewModelMsgString.postValue("부류를 선택해주세요.")
                    }
                    else -> {
                        // The notification is saved before the job is scheduled, and the screen pops
                        // only after both finish.
                        lifecycleScope.launch {
                            this@NotificationAddFragment.viewModel.saveNotification()

                            WorkManager.getInstance(requireContext()).also {
                                this@NotificationAddFragment.viewModel.addJob(it, this@NotificationAddFragment.viewModel.nonNullNotiModel)
                            }

                            findNavController().popBackStack()
                        }
                    }
                }
            }

            // A model passed as an argument puts the screen in edit mode. Because it is posted, it
            // reaches the model asynchronously and not before this method returns.
            arguments?.getParcelable<NotificationModel>("NOTIFICATION_CONDITION")?.let {
                this@NotificationAddFragment.viewModel.notiModel.postValue(it)
            }
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each category request builds its choice list in the view's scope and opens a popup
        // for every emitted value.
        viewModel.selectDialog.observeNonNull(viewLifecycleOwner) { type ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Each posted category starts a new collector in the view lifecycle scope. Each
                // value it emits opens a separate popup.
                viewModel.makeConditionForAble(type).collect { onShowPopup(it) }
            }
        }

        setFragmentResultListener("SEARCH_RESULT") { _, bundle ->
            val conditions = bundle.getParcelable<SearchCondition>("SEARCH_CONDITION")
            // The result is applied only when notiModel already holds a value. Its selection and
            // hour overwrite the current ones.
            conditions?.let {
                viewModel.notiModel.value?.also { notiModel ->
                    notiModel.select = it.select
                    notiModel.notificationTime = it.sdate.hours
                    viewModel.notiModel.postValue(notiModel)
                }
            }
        }

    }

    /**
     * Opens a single-choice dialog for one category. It preselects the current value and writes
     * the choice back into the model's select.
     */
    private fun onShowPopup(selectPopup: ShowPopupParam) {
        // notiModel is captured here, and the positive-button lambda later mutates this same
        // instance.
        val notiModel = viewModel.nonNullNotiModel

        // The preselection looks up the category this popup is for.
        val selectedIndex = selectPopup.items.indexOf(notiModel.select.getCat(selectPopup.catType))

        val initialSelection = when {
            // A value that is not found, or is absent, gives -1 and maps to the "all" entry. A
            // match at items position 2 maps to dialog row 3.
            selectedIndex < 0 -> 0
            else -> selectedIndex + 1
        }

        MaterialDialog(requireContext()).apply {
            this.lifecycleOwner(viewLifecycleOwner)
            // The message appears only when the category has a description.
            selectPopup.catType.getDesc(true)?.let {
                this.message(text = it)
            }

            val items = mutableListOf("전체").also { mutableList ->
                mutableList.addAll(selectPopup.items.map { it.getHolderWithVolume() })
            }

            this.listItemsSingleChoice(
                items = items,
                initialSelection = initialSelection
            )
            this.positiveButton(text = "선택") {
                // Checking row 0 clears the category to an empty list, which the gating checks
                // above treat as nothing selected.
                if (it.isItemChecked(0)) {
                    notiModel.select.setCat(selectPopup.catType, emptyList())
                } else {
                    // Entry 0 of the list is the "all" option, so category items are shifted by one
                    notiModel.select.categories[selectPopup.catType] =
                        selectPopup.items.filterIndexed { index, _ ->
                            it.isItemChecked(index + 1)
                        }
                }

                // Posting notifies the bound views, and the next click handlers see the new
                // selection.
                viewModel.notiModel.postValue(notiModel)
            }
        }.show()
    }
}
