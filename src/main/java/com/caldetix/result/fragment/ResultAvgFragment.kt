/*
 * Shows averaged search results for one search condition and routes the user to related screens.
 * The condition comes from the fragment arguments, either as a parcelable or as a notification
 * JSON string, and is resolved on first use. Both spinners and the load button post choices or
 * requests to the view model. LiveData observers then switch between the empty and list layouts,
 * swap list adapters, reorder rows and navigate. The initial breakdown of NONE is posted only
 * after all observers are registered.
 */
package com.caldetix.result.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.AdRequest
import com.garvivia.ad.NavigationAdHelper
import com.garvivia.ad.addNavigationFullAdCallback
import com.caldetix.core.gone
import com.caldetix.core.toggleVisibility
import com.caldetix.core.visible
import com.caldetix.green.model.MoreType
import com.caldetix.green.model.OrderType
import com.caldetix.green.type.NotiConverter
import com.caldetix.green.type.RootCondition
import com.caldetix.green.type.SearchCondition
import com.caldetix.green.type.periodHolder
import com.caldetix.result.R
import com.caldetix.result.adapter.AvgMoreResultAdapter
import com.caldetix.result.adapter.AvgResultAdapter
import com.caldetix.result.databinding.FragmentAvgResultBinding
import com.caldetix.result.viewmodel.ResultViewModel
import com.squareup.moshi.Moshi
import zalberel.xyz.core.core.base.BaseModelFragment
import zalberel.xyz.core.core.extension.observeNonNull
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResultAvgFragment : BaseModelFragment() {
    override val viewModel: ResultViewModel by viewModel()
    /**
     * A SEARCH_CONDITION argument takes precedence over NOTIFICATION_CONDITION. The notification
     * string is parsed by Moshi into NotiConverter and then converted. If neither argument is
     * present, an Error is thrown, and a JSON null result fails at the !! assertion. Because the
     * property is lazy, the first read in onCreateView is what triggers this work.
     */
    val condition:SearchCondition by lazy{
        if (arguments?.get("SEARCH_CONDITION") != null) {
            arguments?.get("SEARCH_CONDITION") as SearchCondition
        } else if (arguments?.get("NOTIFICATION_CONDITION") != null) {
            val data: String = arguments?.get("NOTIFICATION_CONDITION") as String
            moshi.adapter(NotiConverter::class.java).fromJson(data)!!.toSearchCondition()
        } else {
            throw Error("illegal argument")
        }
    }


    val moshi: Moshi by inject()
    private val navigationAdHelper: NavigationAdHelper by inject()
    private val adRequest: AdRequest by inject()

    /**
     * Starts with no rows; the avgResults observer replaces the items, and the avgResult LiveData
     * is handed to the adapter.
     */
    internal val avgResultAdapter: AvgResultAdapter by lazy { AvgResultAdapter( emptyList(),viewModel.avgResult) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        val binding = FragmentAvgResultBinding.inflate(inflater).also { binding ->
            binding.adviewResult.loadAd(adRequest)
            binding.selectorMoreType.also { selectorMoreType ->
                selectorMoreType.setItems(condition.select.loadMoreCat().map { it.holder })
                selectorMoreType.setOnSpinnerOutsideTouchListener { _, _ ->
                    selectorMoreType.dismiss()
                }
                // Each pick pairs the fixed condition with the chosen breakdown type.
                selectorMoreType.setOnSpinnerItemSelectedListener { _:Int, _:String?, newIndex:Int, _:String ->
                    viewModel.avgCondition.postValue(Pair(condition, condition.select.loadMoreCat()[newIndex]))
                }
            }
            binding.listResult.apply {
                adapter = avgResultAdapter
            }
            // The button hides itself before asking the view model to load the closest available
            // data.
            binding.btnLoadAble.setOnClickListener { view ->
                view.gone()
                viewModel.loadCloset(condition)
            }

            // An empty list shows the view-more layout instead of the list.
            viewModel.avgResults.observeNonNull(viewLifecycleOwner) { avgResults ->
                if (avgResults.isEmpty()) {
                    binding.layoutViewmore.visible()
                    binding.layoutListview.gone()
                } else {
                    binding.layoutViewmore.gone()
                    binding.layoutListview.visible()
                    // A breakdown other than NONE shows the rows under group headers, so they are
                    // sorted by the key the headers group on.
                    val moreType = viewModel.avgCondition.value?.second ?: MoreType.NONE
                    // A NONE breakdown reattaches the shared flat adapter, while any other type
                    // builds a new grouped adapter on every emission.
                    binding.listResult.adapter = if (moreType == MoreType.NONE) avgResultAdapter
                    else AvgMoreResultAdapter(moreType, avgResults.sortedBy {
                        when (moreType) { MoreType.SANJI -> it.sanjiName; MoreType.SCODE -> it.scode; MoreType.WCODE -> it.wname; MoreType.GCODE -> it.gname; else -> "" }
                    })
                    // The flat adapter's items are updated even when the grouped adapter is
                    // showing, so the order observer always has the latest rows to sort.
                    avgResultAdapter.items = avgResults
                    avgResultAdapter.notifyDataSetChanged()
                }

            }

            // The loader's visibility follows each emitted loading state.
            viewModel.listing.viewModelLoader.observeNonNull(viewLifecycleOwner) {
                binding.loaderResult.toggleVisibility(it)
            }


            binding.selectorOrderType.also { selector ->
                selector.setItems(OrderType.values().map { it.holder })
                // The index maps into OrderType.values(), the same order used for the labels.
                selector.setOnSpinnerItemSelectedListener { _:Int, _:String?, newIndex:Int, _:String ->
                    viewModel.orderCondition.postValue(OrderType.values()[newIndex])
                }
                selector.setOnSpinnerOutsideTouchListener { _, _ ->
                    selector.dismiss()
                }
            }

            // Opens the condition dialog with the condition currently in use.
            binding.btnCheckCondition.setOnClickListener {
                findNavController().navigate(
                    R.id.action_to_condition_dialog,
                    bundleOf("SEARCH_CONDITION" to condition)
                )
            }
        }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addNavigationFullAdCallback(4, navigationAdHelper)

        // 평균 결과 확인
        viewModel.avgResult.observeNonNull(viewLifecycleOwner) { result ->
            findNavController().navigate(
                R.id.action_to_root_result,
                bundleOf("ROOT_CONDITION" to RootCondition(condition.periodType, condition.sdate.local, result))
            )
        }

        //결과 데이터 확인 혹은 이전 결과 데이터 확인
        viewModel.moveData.observeNonNull(viewLifecycleOwner) {
            // Shows the changed date before moving on to the results screen for the emitted
            // condition.
            viewModel.viewModelMsgString.postValue("${it.sdate.periodHolder(it.periodType)}로 날짜가 변경되었습니다.")
            // The emitted condition is passed under the same SEARCH_CONDITION key this fragment
            // reads, so the target resolves it through the first branch.
            findNavController().navigate(R.id.action_to_closet_result,
                Bundle().apply {
                    putParcelable("SEARCH_CONDITION", it)
                })
        }

        // 결과 정렬

        viewModel.orderCondition.observeNonNull(viewLifecycleOwner) {
            // Reordering touches only the flat adapter's rows; a grouped adapter that is attached
            // keeps its own sorted list.
            avgResultAdapter.items = viewModel.setupOrder(avgResultAdapter.items)
            avgResultAdapter.notifyDataSetChanged()
        }
        // Posted last, after every observer is registered; postValue delivers it on a later
        // main-thread pass with no breakdown selected.
        viewModel.avgCondition.postValue(Pair(condition, MoreType.NONE))


    }
}
