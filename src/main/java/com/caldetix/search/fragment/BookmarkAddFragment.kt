/*
 * Lets the user build or edit a bookmark's category selection, then save or delete it. The
 * code-field click handlers post a CatType to viewModel.selectDialog, with MCODE as the one
 * exception: it opens another screen. The observer collects makeConditionForAble for that type and
 * hands each ShowPopupParam to onShowPopup. onShowPopup opens a single-choice dialog for WCODE and
 * a multi-choice dialog for the other types, writes the choice into
 * viewModel.nonNullBookmark.select and reposts that object to bookmarkModel. The MCODE screen's
 * result comes back through the "SEARCH_RESULT" listener, and the presence of the
 * "BOOKMARK_CONDITION" argument switches the buttons between add and edit modes.
 */
package com.caldetix.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.checkItem
import com.afollestad.materialdialogs.list.isItemChecked
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.afollestad.materialdialogs.list.uncheckAllItems
import com.afollestad.materialdialogs.list.uncheckItem
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.caldetix.green.model.BookmarkModel
import com.caldetix.green.model.CatType
import com.caldetix.green.model.SearchType
import com.caldetix.green.model.ShowPopupParam
import com.caldetix.green.model.getDesc
import com.caldetix.green.type.SearchCondition
import com.caldetix.search.R
import com.caldetix.search.databinding.FragmentBookmarkAddBinding
import com.caldetix.search.viewmodel.BookmarkAddViewModel
import zalberel.xyz.core.core.base.BaseModelFragment
import zalberel.xyz.core.core.extension.observeNonNull
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookmarkAddFragment : BaseModelFragment() {

    override val viewModel: BookmarkAddViewModel by viewModel<BookmarkAddViewModel>()

    /**
     * Null means add mode: it sets the button labels below, and in edit mode it supplies the
     * bookmarkId that gets deleted.
     */
    val bookmarkModel: BookmarkModel? by lazy {
        arguments?.getParcelable<BookmarkModel?>("BOOKMARK_CONDITION")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{

        val binding = FragmentBookmarkAddBinding.inflate(inflater).apply {
            viewModel = this@BookmarkAddFragment.viewModel
            lifecycleOwner = this@BookmarkAddFragment.viewLifecycleOwner
        }

        // MCODE 클릭 이벤트
        binding.includeBookmarkProd.txtMcode.setOnClickListener {
            // The SearchCondition is tagged SearchType.BOOKMARK; the other screen's pick arrives
            // later through the "SEARCH_RESULT" fragment result listener in onViewCreated.
            val args = Bundle().apply {
                putString("TITLE", "추가")
                putParcelable("SEARCH_CONDITION", SearchCondition(SearchType.BOOKMARK))
            }
            findNavController().navigate(R.id.action_to_mcode_search, args)
        }

        // WCODE 클릭 이벤트
        binding.includeBookmarkComp.txtWcode.setOnClickListener {
            viewModel.selectDialog.postValue(CatType.WCODE)
        }

        // CCODE 클릭 이벤트
        binding.includeBookmarkComp.txtCcode.setOnClickListener {
            // Codes depend on each other: CCODE needs a WCODE, SCODE needs an MCODE and GCODE
            // needs an SCODE. With an empty parent list, only the error message is posted and no
            // dialog opens.
            val wcode = viewModel.nonNullBookmark.select.getCats(CatType.WCODE)
            if (wcode.isEmpty()) {
                viewModel.viewModelMsgRes.postValue(R.string.error_wcode)
            } else {
                viewModel.selectDialog.postValue(CatType.CCODE)
            }
        }

        // SCODE 클릭 이벤트
        binding.includeBookmarkProd.txtScode.setOnClickListener {
            val mcode = viewModel.nonNullBookmark.select.getCats(CatType.MCODE)
            if (mcode.isEmpty()) {
                viewModel.viewModelMsgRes.postValue(R.string.error_mcode)
            } else {
                viewModel.selectDialog.postValue(CatType.SCODE)
            }
        }

        // GCODE 클릭 이벤트
        binding.includeBookmarkProd.txtGcode.setOnClickListener {
            val scode = viewModel.nonNullBookmark.select.getCats(CatType.SCODE)
            if (scode.isEmpty()) {
                viewModel.viewModelMsgRes.postValue(R.string.error_scode)
            } else {
                viewModel.selectDialog.postValue(CatType.GCODE)
            }
        }

        // UCODE 클릭 이벤트
        binding.includeBookmarkProd.txtUcode.setOnClickListener {
            // UCODE has no parent code, so its dialog always opens.
            viewModel.selectDialog.postValue(CatType.UCODE)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Loading the passed bookmark into the view model lets the bound layout show the
            // existing selection when editing.
            it.getParcelable<BookmarkModel?>("BOOKMARK_CONDITION")?.let { bookmark ->
                viewModel.bookmarkModel.postValue(bookmark)
            }
        }

        // Each posted CatType starts its own collection in the view's lifecycle scope, and each
        // emitted ShowPopupParam opens one dialog.
        viewModel.selectDialog.observeNonNull(viewLifecycleOwner) { selectPopup ->
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.makeConditionForAble(selectPopup).collect {
                    onShowPopup(it)
                }
            }
        }

        setFragmentResultListener("SEARCH_RESULT") { _, bundle ->

            bundle.getParcelable<SearchCondition?>("SEARCH_CONDITION")?.let {
                it.select.let { selectProd ->
                    viewModel.nonNullBookmark.select = selectProd
                    viewModel.bookmarkModel.postValue(viewModel.nonNullBookmark)
                }
            }

        }

        view.findViewById<Button>(R.id.btn_bookmark_edit).apply {
            text = if (bookmarkModel == null) "추가" else "수정 "
            setOnClickListener {
                lifecycleScope.launch {
                    // Navigation back happens only after upsertBookmark returns inside the
                    // coroutine.
                    viewModel.upsertBookmark()
                    findNavController().popBackStack()
                }
            }
        }

        view.findViewById<Button>(R.id.btn_bookmark_delete).apply {
            if (bookmarkModel == null) {
                text = "취소"
                setOnClickListener {
                    findNavController().popBackStack()
                }
            } else  {
                text = "삭제"
                setOnClickListener {
                    MaterialDialog(requireContext()).show {

                        title(text = "정말 삭제하시겠습니까?")
                        lifecycleOwner(viewLifecycleOwner)

                        positiveButton(text = "네") {
                            lifecycleScope.launch {
                                // Here bookmarkModel is non-null because this branch exists only
                                // in edit mode; a bookmark without an id would throw.
                                viewModel.deleteBookmark(bookmarkModel!!.bookmarkId!!)
                                findNavController().popBackStack()
                            }
                        }
                        negativeButton(text = "아니요")
                    }
                }
            }
        }

    }

    private fun onShowPopup(selectPopup: ShowPopupParam) {

        val nonNullBookmark = viewModel.nonNullBookmark
        // Dialog row 0 is the "전체" (all) entry, so item positions shift by one. For example, a
        // WCODE found at items[2] preselects row 3, and one not found preselects row 0. Only the
        // WCODE branch uses this index.
        val index = selectPopup.items.indexOf(nonNullBookmark.select.getCat(CatType.WCODE))
        val initIndex = if (index < 0) 0 else index+1

        if (selectPopup.catType ==  CatType.WCODE) {

            MaterialDialog(requireContext()).show {
                lifecycleOwner(viewLifecycleOwner)

                listItemsSingleChoice(
                    items = listOf("전체") + selectPopup.items.map { it.getHolderWithVolume() },
                    initialSelection = initIndex
                )
                positiveButton(text = "선택") {
                    // A checked "all" row is stored as an empty WCODE list, which is the same
                    // emptiness the CCODE click handler rejects.
                    if (it.isItemChecked(0)) {
                        // 전체 선택
                        nonNullBookmark.select.setCat(CatType.WCODE, emptyList())
                        viewModel.bookmarkModel.postValue(nonNullBookmark)
                    } else {
                        // Row index+1 maps back to items[index], so the result is the chosen item
                        // or an empty list.
                        nonNullBookmark.select.categories[CatType.WCODE] =
                            selectPopup.items.filterIndexed { index, _ -> it.isItemChecked(index + 1) }
                        viewModel.bookmarkModel.postValue(nonNullBookmark)
                    }
                }
            }
        } else {

            // Preselected rows are the current selections shifted by one; items 0 and 3 already
            // chosen give rows [1, 4].
            val initIndices = selectPopup.items.mapIndexedNotNull { index, item ->
                if (nonNullBookmark.select.getCats(selectPopup.catType).contains(item)) index + 1 else null
            }.toIntArray()

            MaterialDialog(requireContext()).show {
                selectPopup.catType.getDesc(true)?.let { message(text = it) }
                lifecycleOwner(viewLifecycleOwner)

                // Because waitForPositiveButton is false, the callback runs on every toggle.
                // Unchecking everything re-checks row 0. Two checked rows including row 0 leave
                // only the other row. Three or more including row 0 leave only row 0.
                listItemsMultiChoice(
                    items = listOf("전체") + selectPopup.items.map { it.getHolderWithVolume() },
                    initialSelection = if (initIndices.isEmpty()) intArrayOf(0) else initIndices,
                    waitForPositiveButton = false,
                    allowEmptySelection = true
                ) { dialog, indices, text ->

                    if (indices.isEmpty()) {
                        dialog.checkItem(0)
                    } else if (indices.size == 2 && this.isItemChecked(0)) {
                        this.uncheckItem(0)
                    } else if (indices.size > 2 && this.isItemChecked(0)) {
                        this.uncheckAllItems()
                        this.checkItem(0)
                    }
                }

                positiveButton(text = "선택") {

                    // selectReMapping runs on every confirm, so when "all" stays checked the
                    // category is left however selectReMapping sets it.
                    nonNullBookmark.select.selectReMapping(selectPopup.catType, SearchType.BOOKMARK)

                    // Checked rows minus one become the stored items; rows 2 and 4 store items[1]
                    // and items[3].
                    if (!this.isItemChecked(0)) {
                        // 전체가 선택되지 않은경우에만 동작
                        nonNullBookmark.select.categories[selectPopup.catType] =
                            selectPopup.items.filterIndexed { index, _ ->
                                it.isItemChecked(index + 1)
                            }

                    }
                    // The bookmark is reposted even if nothing changed, so bindings always redraw
                    // after a confirm.
                    viewModel.bookmarkModel.postValue(nonNullBookmark)
                }
            }
        }
    }
}
