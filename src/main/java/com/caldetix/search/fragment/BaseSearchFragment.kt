/*
 * Abstract base for a search screen that turns taps into dialogs and posts each chosen value to
 * SearchAvgViewModel as a SearchCondition on viewModel.searchCondition. Dialogs read the current
 * state through viewModel.nonNullSearchCondition, and several of them change that object in place
 * before posting it again. Results sent back from other screens under "SEARCH_RESULT",
 * "BOOKMARK_RESULT" and "HISTORY_RESULT" are posted the same way. The search button checks the
 * condition and then navigates to a raw or an averaged result screen. Feedback goes out as JSON
 * through OkHttp on the IO dispatcher, and the outcome is shown through viewModelMsgString.
 */
package com.caldetix.search.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.checkItem
import com.afollestad.materialdialogs.list.isItemChecked
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.afollestad.materialdialogs.list.uncheckAllItems
import com.afollestad.materialdialogs.list.uncheckItem
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.datepicker.MaterialDatePicker
import com.caldetix.green.model.CatType
import com.caldetix.green.model.SearchType
import com.caldetix.green.model.ShowPopupParam
import com.caldetix.green.model.getDesc
import com.caldetix.green.model.title
import com.caldetix.green.type.PeriodType
import com.caldetix.green.type.SearchCondition
import com.caldetix.green.type.SelectCondition
import com.caldetix.green.type.isRawType
import com.caldetix.search.R
import com.caldetix.search.dialog.RangeDateBottomDialog
import com.caldetix.search.viewmodel.SearchAvgViewModel
import com.soywiz.klock.DateTime
import zalberel.xyz.core.core.base.BaseModelFragment
import zalberel.xyz.core.core.extension.argument
import zalberel.xyz.core.core.extension.observeNonNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import java.util.Calendar

/**
 * Subclasses supply the layout, which must contain every view id looked up in onViewCreated,
 * because each lookup result is used without a null check.
 */
abstract class BaseSearchFragment : BaseModelFragment() {

    val adRequest: AdRequest by inject()
    /**
     * The "OKHTTP_TAG" qualifier picks a specific OkHttpClient binding from Koin rather than the
     * default one.
     */
    val okhttp: OkHttpClient by inject(named("OKHTTP_TAG"))
    /**
     * Read from the fragment arguments under "SEARCH_TYPE", so those arguments must be set before
     * viewModel or searchType is first used.
     */
    val searchType: SearchType by argument("SEARCH_TYPE")
    /**
     * searchType is passed to the Koin factory, so the view model is built for this fragment's
     * search type.
     */
    override val viewModel: SearchAvgViewModel by viewModel { parametersOf(searchType) }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adview = view.findViewById<AdView>(R.id.adview_search)
        adview.loadAd(adRequest)

        view.findViewById<View>(R.id.fb_asking).setOnClickListener {
            val dialog = MaterialDialog(requireContext())
            dialog.title(R.string.ask_title);dialog.message(R.string.desc_asking)
            // The input callback receives the entered text and hands it to sendFeedback when the
            // dialog confirms the input.
            dialog.input { _, text ->
                sendFeedback(text.toString())
            }
            dialog.positiveButton(text = "문의하기");dialog.negativeButton(text = "취소");dialog.show()
        }

        view.findViewById<View>(R.id.fb_howto).setOnClickListener {
            // PROD shows the product help text, and any other search type shows the comp text.
            val msgId = if (searchType == SearchType.PROD) R.string.desc_search_prod else R.string.desc_search_comp
            val dialog = MaterialDialog(requireContext())
            dialog.message(msgId);dialog.negativeButton(text = "닫기");dialog.show()
        }


        view.findViewById<TextView>(R.id.txt_sdate).setOnClickListener {
            // The current condition is passed in because its periodType decides which picker
            // appears.
            onTouchSdate(viewModel.nonNullSearchCondition)
        }

        view.findViewById<TextView>(R.id.txt_scode).setOnClickListener {
            viewModel.onTouchCategory(CatType.SCODE)
        }
        view.findViewById<TextView>(R.id.txt_wcode).setOnClickListener {
            viewModel.onTouchCategory(CatType.WCODE)
        }
        view.findViewById<TextView>(R.id.txt_gcode).setOnClickListener {
            viewModel.onTouchCategory(CatType.GCODE)
        }

        view.findViewById<TextView>(R.id.txt_ccode).setOnClickListener {
            viewModel.onTouchCategory(CatType.CCODE)
        }

        view.findViewById<TextView>(R.id.txt_ucode).setOnClickListener {
            viewModel.onTouchCategory(CatType.UCODE)
        }

        view.findViewById<Button>(R.id.btn_move_bookmark).setOnClickListener {
            findNavController().navigate(R.id.action_to_bookmark)
        }

        view.findViewById<Button>(R.id.btn_history).setOnClickListener {
            findNavController().navigate(R.id.action_global_history)
        }

        view.findViewById<Button>(R.id.btn_avg_search).setOnClickListener {
            val searchCondition = viewModel.nonNullSearchCondition

            // MCODE is checked first, so a missing MCODE message wins over a missing WCODE
            // message, and WCODE is required only for COMP searches.
            if (searchCondition.select.getCats(CatType.MCODE).isEmpty())
                viewModel.viewModelMsgString.postValue("부류를 선택해주세요.")
            else if (searchType == SearchType.COMP && searchCondition.select.getCats(CatType.WCODE).isEmpty()) {
                viewModel.viewModelMsgString.postValue("시장을 선택해주세요.")
            } else {
                // History is saved before navigating, so it records the exact condition handed to
                // the result screen.
                viewModel.saveHistory()
                val isRaw = searchCondition.periodType.isRawType()
                // Raw period types go to the raw result screen and the others go to the averaged
                // one, and both get the condition under "SEARCH_CONDITION".
                val navAction = if (isRaw) R.id.action_to_raw_result else R.id.action_to_avg_result
                findNavController().navigate(navAction, bundleOf("SEARCH_CONDITION" to searchCondition))
            }
        }

        view.findViewById<TextView>(R.id.txt_period).setOnClickListener {
            val dialog = MaterialDialog(requireContext())
            dialog.lifecycleOwner(viewLifecycleOwner)
            // Holders are listed in declaration order, so a list index equals a PeriodType
            // ordinal, which is why the current ordinal serves as the initial selection.
            val periods = PeriodType.values().map { it.holder }

            dialog.listItemsSingleChoice(
                items = periods,
                initialSelection = viewModel.nonNullSearchCondition.periodType.ordinal
            ) { _, index, _ ->
                viewModel.searchCondition.postValue(
                    SearchCondition(searchType = searchType, periodType = PeriodType.values()[index])
                )
            }

            dialog.show()
        }

        // An empty SCODE list opens a prompt whose yes button calls loadCloset, and any other
        // popup request goes to onShowPopup.
        viewModel.showPopup.observeNonNull(viewLifecycleOwner) {
            if (it.items.isEmpty() && it.catType == CatType.SCODE) {
                val dialog = MaterialDialog(requireContext())
                dialog.lifecycleOwner(viewLifecycleOwner)
                dialog.title(R.string.no_result_title)
                dialog.message(R.string.no_result_desc)
                dialog.positiveButton(R.string.common_yes) { viewModel.loadCloset() }
                dialog.negativeButton(R.string.common_no)
                dialog.show()
            } else {
                onShowPopup(it)
            }
        }

        setFragmentResultListener("SEARCH_RESULT") { _, bundle ->
            (bundle.getParcelable<SearchCondition>("SEARCH_CONDITION"))?.let {
                viewModel.searchCondition.postValue(it)
            }
        }

        setFragmentResultListener("BOOKMARK_RESULT") { _, bundle ->
            val nonNullSearchCondition = viewModel.nonNullSearchCondition
            // Only the select part is replaced, on the current condition object, so period and
            // dates stay as they are, and a missing parcelable becomes an empty SelectCondition.
            nonNullSearchCondition.select = bundle.getParcelable("SELECT_CONDITION") ?: SelectCondition()
            viewModel.searchCondition.postValue(nonNullSearchCondition)
        }

        setFragmentResultListener("HISTORY_RESULT") { _, bundle ->
            (bundle.getParcelable<SearchCondition>("SEARCH_CONDITION"))?.let {
                viewModel.searchCondition.postValue(it)
            }
        }


    }

    private fun onTouchSdate(condition: SearchCondition) {
        when (condition.periodType) {
            PeriodType.REALTIME,
            PeriodType.DAY, PeriodType.DETAIL -> {
                val datePicker = MaterialDatePicker.Builder.datePicker()
                    .setSelection(condition.sdate.local.unixMillisLong)
                    .build()
                // The picker returns epoch milliseconds, which DateTime wraps before
                // setupCondition applies them for the same period type.
                datePicker.addOnPositiveButtonClickListener { date ->
                    viewModel.setupCondition(DateTime(date), condition.periodType)
                }
                datePicker.show(childFragmentManager, null)
            }
            PeriodType.WEEK, PeriodType.MONTH -> {
                // WEEK and MONTH use a range dialog that starts from the current sdate and passes
                // the chosen DateTime to setupCondition.
                val datePicker =
                    RangeDateBottomDialog(
                        condition.periodType,
                        condition.sdate.local,
                        callback = {
                            viewModel.setupCondition(it, condition.periodType)
                        }
                    )
                datePicker.show(childFragmentManager, null)
            }
            PeriodType.YEAR -> {
                val max = Calendar.getInstance().get(Calendar.YEAR)
                // The list runs from 2014 through the current year inclusive, so if the current
                // year is 2014+n there are n+1 entries and index i stands for year 2014+i.
                val years = (2014..max).toList()
                val dialog = MaterialDialog(requireContext())
                dialog.lifecycleOwner(viewLifecycleOwner)
                dialog.listItemsSingleChoice(
                    items = years.map { "${it}년" },
                    initialSelection = years.indexOf(condition.sdate.yearInt)
                ) { _, index, _ ->
                    viewModel.setupCondition(DateTime(years[index], 1, 1), condition.periodType)
                }
                dialog.show()
            }
        }
    }

    private fun onShowPopup(selectPopup: ShowPopupParam) {
        val searchCondition = viewModel.nonNullSearchCondition
        // The list shows "전체" at position 0, so a found WCODE moves down one place: a match at
        // items[2] becomes position 3, and no match (-1) selects "전체".
        val defSelect = selectPopup.items.indexOf(
            searchCondition.select.getCat(CatType.WCODE)
        ).let {
            if (it < 0) 0 else it + 1
        }

        if (selectPopup.catType == CatType.WCODE) {
            val dialog = MaterialDialog(requireContext())
            dialog.lifecycleOwner(viewLifecycleOwner)
            dialog.listItemsSingleChoice(
                items = listOf("전체") + selectPopup.items.map { it.getHolderWithVolume() },
                initialSelection = defSelect
            )
            dialog.positiveButton(text = "선택") {
                // In single choice mode only one position can be checked, and checking "전체" clears
                // WCODE to an empty list.
                if (it.isItemChecked(0)) {
                    searchCondition.select.setCat(CatType.WCODE, listOf())
                    viewModel.searchCondition.postValue(searchCondition)
                } else {
                    // Position 0 is the "all" entry, so item positions are shifted by one
                    var index = 0
                    // filter runs over items in order while index counts along, so item k is kept
                    // only when dialog position k+1 is checked.
                    searchCondition.select.categories[CatType.WCODE] = selectPopup.items.filter { _ ->
                        it.isItemChecked(index + 1).also { index++ }
                    }
                    viewModel.searchCondition.postValue(searchCondition)
                }
            }
            dialog.show()
        } else {
            // Current selections are shifted by one to skip "전체", for example items 0 and 3 become
            // positions [1, 4], and no selection falls back to [0].
            val defSelectItems = selectPopup.items.mapIndexedNotNull { index, category ->
                if (searchCondition.select.getCats(selectPopup.catType).contains(category)) {
                    index + 1
                } else null
            }.toIntArray().let {
                if (it.isEmpty()) intArrayOf(0) else it
            }

            val dialog = MaterialDialog(requireContext())
            dialog.title(text = selectPopup.catType.title)
            dialog.message(text = selectPopup.catType.getDesc(false))
            dialog.lifecycleOwner(viewLifecycleOwner)
            // waitForPositiveButton is false, so the callback runs on every toggle and keeps "전체"
            // from staying checked next to specific items.
            dialog.listItemsMultiChoice(
                items = listOf("전체") + selectPopup.items.map { it.getHolderWithVolume() },
                initialSelection = defSelectItems,
                waitForPositiveButton = false,
                allowEmptySelection = true
            ) { _, indices, _ ->
                if (indices.isEmpty())
                    // Clearing every box checks "전체" again, so the list never ends up blank.
                    dialog.checkItem(0)
                else if (indices.size == 2 && dialog.isItemChecked(0))
                    // Two checked positions that include 0 mean "전체" sits beside one item, so "전체"
                    // is dropped and the item stays.
                    dialog.uncheckItem(0)
                else if (indices.size > 2 && dialog.isItemChecked(0)) {
                    // More than two checked positions that include 0 are reduced to "전체" alone.
                    dialog.uncheckAllItems()
                    dialog.checkItem(0)
                }
            }

            dialog.positiveButton(text = "선택") {
                // Remapping runs before the check for "전체", so when "전체" is checked the category
                // keeps whatever selectReMapping leaves in it.
                searchCondition.select.selectReMapping(selectPopup.catType, searchType)
                if (it.isItemChecked(0).not()) {
                    var index = 0
                    val selected = selectPopup.items.filter { _ ->
                        it.isItemChecked(index + 1).also { index++ }
                    }

                    searchCondition.select.categories[selectPopup.catType] = selected
                }
                // The condition is posted in both branches, so choosing "전체" also notifies
                // observers.
                viewModel.searchCondition.postValue(searchCondition)
            }

            dialog.show()
        }
    }


    /**
     * The payload has the user text under "comment", the app name with the package name in
     * parentheses under "appname", and a fixed label under "rate".
     */
    internal fun sendFeedback(content: String) {
        val jsonObject = JSONObject()
        jsonObject.put("comment", content)
        jsonObject.put("appname", "${getString(R.string.app_name)}(${requireContext().packageName})")
        jsonObject.put("rate", "제보하기")
        val request = Request
            .Builder()
            .url(System.getProperty("feedback.url", "https://feedback.example/slack/feedback"))
            .post(jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .build()
        // execute() blocks, so it runs on the IO dispatcher, and lifecycleScope cancels the job
        // when the fragment's lifecycle ends.
        lifecycleScope.launch(Dispatchers.IO) {
            // Any exception during the call becomes false, use closes the response, and only a 2xx
            // status counts as sent.
            val sent = runCatching { okhttp.newCall(request).execute().use { it.isSuccessful } }.getOrDefault(false)
            // postValue is used because this line runs on a background thread.
            viewModel.viewModelMsgString.postValue(if (sent) "문의가 성공적으로 제보되었습니다." else "문의를 보내지 못했습니다.")
        }
    }

}
