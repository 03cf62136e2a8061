/*
 * Registers the search feature's dependencies with Koin: four repositories and an OkHttpClient as
 * lazily created shared singletons, plus factories for the search screens' view models.
 * Constructor arguments are resolved by type from the Koin graph, and two view models also need a
 * value passed in when they are requested.
 */
package com.caldetix.search

import com.caldetix.green.model.SearchType
import com.caldetix.green.type.SearchCondition
import com.caldetix.network.RemoteFactory
import com.caldetix.search.datasource.AbleRepository
import com.caldetix.search.datasource.BookmarkRepo
import com.caldetix.search.datasource.HistoryRepo
import com.caldetix.search.datasource.NotificationRepo
import com.caldetix.search.viewmodel.BookmarkAddViewModel
import com.caldetix.search.viewmodel.BookmarkListViewModel
import com.caldetix.search.viewmodel.HistoryViewModel
import com.caldetix.search.viewmodel.MainViewModel
import com.caldetix.search.viewmodel.NotificationAddViewModel
import com.caldetix.search.viewmodel.NotificationListViewModel
import com.caldetix.search.viewmodel.SearchAvgViewModel
import com.caldetix.search.viewmodel.SearchMcodeViewModel
import com.caldetix.search.viewmodel.SearchOrgNoViewModel
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val searchModule = module {
    // Each get() resolves one constructor argument by type, so a matching definition must exist
    // somewhere in the loaded modules.
    single { AbleRepository(get(), get()) }
    single { BookmarkRepo(get(), get()) }
    single { HistoryRepo(get()) }
    single { NotificationRepo(get(), get()) }

    // Consumers must ask for this client with the same qualifier; a plain get<OkHttpClient>() does
    // not match it.
    single<OkHttpClient>(named("OKHTTP_TAG")) {
        RemoteFactory.createOKHTTP()
    }

    // The viewModel definitions are bound to the requesting owner's ViewModelStore, so each owner
    // keeps one instance across configuration changes.
    viewModel { HistoryViewModel() }
    viewModel { BookmarkListViewModel(get()) }
    viewModel { BookmarkAddViewModel(get()) }
    viewModel { MainViewModel() }
    viewModel { NotificationAddViewModel() }
    viewModel { NotificationListViewModel(get()) }
    viewModel { SearchOrgNoViewModel() }
    // The SearchType comes from parametersOf at the request site; omitting it makes resolution
    // fail.
    viewModel { (searchType: SearchType) ->
        SearchAvgViewModel(
            searchType,
            get()
        )
    }
    // The SearchCondition is also supplied through parametersOf by the caller.
    viewModel { (condition: SearchCondition) ->
        SearchMcodeViewModel(
            condition,
            get()
        )
    }
}
