/*
 * Shows a code search list for one SearchCondition and hands that condition back with the chosen
 * code filled in. Clicking the search button posts the typed text to the view model, whose loader
 * flag and results drive the spinner and the adapter. When the view model emits a selected code,
 * its MCODE and SCODE conditions are written into the same SearchCondition object taken from the
 * arguments. If the code is usable, the condition goes straight back to the parent fragment;
 * otherwise a closet date is loaded first and set as the start date. Both paths end by setting the
 * fragment result and popping the back stack.
 */
package com.caldetix.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.orhanobut.logger.Logger
import com.caldetix.core.invisible
import com.caldetix.core.visible
import com.caldetix.green.model.CatType
import com.caldetix.green.type.SearchCondition
import com.caldetix.search.R
import com.caldetix.search.adapter.SearchAdapter
import com.caldetix.search.databinding.FragmentSearchMcodeBinding
import com.caldetix.search.viewmodel.SearchMcodeViewModel
import zalberel.xyz.core.core.base.BaseModelFragment
import zalberel.xyz.core.core.extension.argument
import zalberel.xyz.core.core.extension.observeNonNull
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SearchMcodeFragment : BaseModelFragment() {
    /**
     * This one instance is passed to the view model, updated in place on selection, and parcelled
     * back to the parent.
     */
    private val searchCondition: SearchCondition by argument("SEARCH_CONDITION")

    override val viewModel: SearchMcodeViewModel by viewModel { parametersOf(searchCondition) }

    /**
     * Starts with an empty list; the mcodeRes observer replaces the items later.
     */
    val searchAdapter by lazy { SearchAdapter(searchCondition.periodType, emptyList(), viewModel) }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = DataBindingUtil.inflate<FragmentSearchMcodeBinding>(
            inflater,
            R.layout.fragment_search_mcode,
            container,
            false
        )

        binding.viewmodel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.listSearch.adapter = searchAdapter

        binding.btnMcodeSearch.setOnClickListener {
            // postValue queues the update, so the query reaches observers on a later main-thread
            // pass.
            viewModel.searchQuery.postValue(binding.editSearch.text.toString())
        }

        viewModel.viewModelLoader().observeNonNull(viewLifecycleOwner) { loader ->
            if (loader) {
                binding.loaderSearch.visible()
            } else {
                binding.loaderSearch.invisible()
            }
        }

        viewModel.mcodeRes.observeNonNull(viewLifecycleOwner) { res ->
            searchAdapter.items = res
            // The whole list is swapped, so a full refresh is used instead of item-level
            // notifications.
            searchAdapter.notifyDataSetChanged()
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.selectCode.observeNonNull(viewLifecycleOwner) {  code ->
            searchCondition.select.categories[CatType.MCODE] = code.getSelectCondition(CatType.MCODE)
            searchCondition.select.categories[CatType.SCODE] = code.getSelectCondition(CatType.SCODE)

            if (code.isAble) {
                setupSelectCondition(searchCondition)
            } else {
                Logger.d("가능한 코드가 아니기땸문에 Closet 데이터를 로드합니다.")

                // The repository flow is collected off the main thread, and each emission is
                // handled in turn.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        viewModel.ableRepository.loadClosetData(searchCondition).collect { closetData ->
                            //1. 가능 날짜 데이터를 로드했어요.
                            //2. 데이터가 정상적이라면, 메세지 띄우고, 날짜 변경하고, 검색 조건을 전달해요.
                            val ableDate = closetData.date

                            // A null or blank date posts an error and does not navigate, so the
                            // user stays on this screen.
                            if (ableDate.isNullOrBlank()) {
                                viewModel.viewModelError.postValue(IOException("가능한 날짜가 검색되어지지않습니다."))
                            } else {
                                // The date is set before the message is built, so sdateString
                                // already shows the new value.
                                searchCondition.setSdate(ableDate)
                                viewModel.viewModelMsgString.postValue("${searchCondition.sdateString}로 날짜가 변경되었습니다.")

                                // The fragment result and the back-stack pop are issued on the
                                // main thread, where navigation has to run.
                                withContext(Dispatchers.Main) { setupSelectCondition(searchCondition) }
                            }
                        }
                    } catch (t: Throwable) {
                        // Any failure from loading or collecting is reported through the view
                        // model's error stream.
                        viewModel.viewModelError.postValue(t)
                    }
                }
            }

        }
    }

    private fun setupSelectCondition(searchCondition: SearchCondition) {
        // If there is no parent fragment, no result is delivered, but the back stack is still
        // popped below.
        parentFragment?.setFragmentResult(
            requestKey = "SEARCH_RESULT",
            Bundle().apply { putParcelable("SEARCH_CONDITION", searchCondition) }
        )

        // This pop runs after the result is set, so the parent can read it when it resumes.
        findNavController().popBackStack()
    }
}
