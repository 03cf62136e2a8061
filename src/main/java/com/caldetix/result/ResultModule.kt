/*
 * Registers the result screen's Koin bindings: one shared ResultRepository and NavigationAdHelper,
 * plus a ResultViewModel whose dependency Koin resolves.
 */
package com.caldetix.result

import com.garvivia.ad.NavigationAdHelper
import com.caldetix.result.repo.ResultRepository
import com.caldetix.result.viewmodel.ResultViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val resultModule = module {
    single { ResultRepository(get()) }
    single { NavigationAdHelper(get(), get(), get()) }
    viewModel { ResultViewModel(get()) }
}
