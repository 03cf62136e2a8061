/*
 * Declares a Koin module with three singletons: Moshi, the Room database named "auction", and the
 * Retrofit ApiService. ApiService uses that Moshi and an OkHttpClient qualified "OKHTTP_AWS",
 * which this module does not declare, so another loaded module must provide it.
 */
package com.caldetix.green

import androidx.room.Room
import com.caldetix.green.db.AuctionDatabase
import com.caldetix.green.remote.ApiService
import com.caldetix.network.RemoteFactory
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

val baseModule = module {

    single { RemoteFactory.createMoshi() }
    // When a schema version has no migration, the tables are dropped and recreated, so stored data
    // is lost.
    single { Room.databaseBuilder(androidContext(), AuctionDatabase::class.java, "auction").fallbackToDestructiveMigration().build() }
    single {
        val client = get<OkHttpClient>(named("OKHTTP_AWS"))
        val moshi = get<Moshi>()
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl(System.getProperty("auction.api.url", "https://auction.example"))
            .client(client)
            .build()
            .create(ApiService::class.java)
    }

}
