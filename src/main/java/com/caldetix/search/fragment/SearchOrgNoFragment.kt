/*
 * Builds the original-number search form and wires its buttons to SearchOrgNoViewModel. The date
 * fields open a MaterialDatePicker, store the chosen day in orgCondition and re-post that same
 * object so observers redraw; reset clears both dates the same way. The result button checks the
 * typed number and the date pair, posts an error text through viewModelMsgString on the first
 * failure, and otherwise navigates with the filled condition.
 */
package com.caldetix.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.google.android.material.datepicker.MaterialDatePicker
import com.caldetix.search.R
import com.caldetix.search.databinding.FragmentSearchOrgnoBinding
import com.caldetix.search.viewmodel.SearchOrgNoViewModel
import com.soywiz.klock.DateTime
import zalberel.xyz.core.core.base.BaseModelFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchOrgNoFragment : BaseModelFragment() {
  override val viewModel by viewModel<SearchOrgNoViewModel>()

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    val binding = FragmentSearchOrgnoBinding.inflate(inflater).apply {
      this.viewModel = this@SearchOrgNoFragment.viewModel
      lifecycleOwner = viewLifecycleOwner
    }
    // This is read once, when the view is built; each picker starts on its date, or on today if
    // that date is unset.
    val orgCondition = viewModel.nonNullOrgCondition

    binding.txtSdate.setOnClickListener {
      val picker = MaterialDatePicker.Builder.datePicker()
          .setSelection(orgCondition.sdate?.unixMillisLong ?: DateTime.now().unixMillisLong)
          .build()
      picker.addOnPositiveButtonClickListener {
        viewModel.orgCondition.value?.sdate = DateTime(it)
        // The condition is changed in place, so re-posting the same instance is what tells
        // observers that the date changed.
        viewModel.orgCondition.postValue(viewModel.orgCondition.value)
      }
      picker.show(childFragmentManager, null)
    }
    binding.txtEdate.setOnClickListener {
      val picker = MaterialDatePicker.Builder.datePicker()
          .setSelection(orgCondition.edate?.unixMillisLong ?: DateTime.now().unixMillisLong)
          .build()
      picker.addOnPositiveButtonClickListener {
        viewModel.orgCondition.value?.edate = DateTime(it)
        viewModel.orgCondition.postValue(viewModel.orgCondition.value)
      }
      picker.show(childFragmentManager, null)
    }
    binding.btnOrgReset.setOnClickListener {
      viewModel.orgCondition.value?.apply {
        sdate = null
        edate = null
      }
      viewModel.orgCondition.postValue(viewModel.orgCondition.value)
    }
    binding.btnOrgResult.setOnClickListener {
      viewModel.orgCondition.value?.let {
        val orgNo = viewModel.orgno.value
        // Rules run in order and only the first failure is reported; the blank test comes first so
        // the later checks see a non-null string.
        when {
          orgNo.isNullOrBlank() -> {
            viewModel.viewModelMsgString.postValue("원표번호는 필수 입력사항입니다.")
          }
          orgNo.length > 255 -> {
            viewModel.viewModelMsgString.postValue("원표값이 너무 큽니다.")
          }
          // This accepts an optional minus sign and an optional decimal part, so 12 and -3.5 pass
          // while 12a and 1. fail.
          !"-?\\d+(\\.\\d+)?".toRegex().matches(orgNo) -> {
            viewModel.viewModelMsgString.postValue("경매원표는 숫자만 가능합니다.")
          }
          // An end date on its own is rejected; a start date alone, or no dates at all, is
          // accepted.
          it.edate != null && it.sdate == null -> {
            viewModel.viewModelMsgString.postValue("종료일이 선택되면 시작일이 꼭 설정되어야합니다.")
          }
          else -> {
            findNavController().navigate(
                R.id.action_to_org_result,
                bundleOf(
                    "ORGNO_CONDITION" to it.apply {
                      this@apply.orgNo = orgNo
                      this@apply.rnum = viewModel.rnum.value
                    }
                )
            )
          }
        }
      }
    }
    return binding.root
  }
}
