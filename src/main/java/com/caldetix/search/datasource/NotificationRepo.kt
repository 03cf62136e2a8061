/*
 * Turns a SearchCondition into one requestAvgResult call and returns the parsed list. It reads the
 * period parameter, formats the start date and takes one parameter per CatType from the selection.
 * A failed response is raised as an Error.
 */
package com.caldetix.search.datasource

import com.caldetix.green.base.BaseRepository
import com.caldetix.green.db.AuctionDatabase
import com.caldetix.green.db.NotificationDao
import com.caldetix.green.model.AvgResult
import com.caldetix.green.model.CatType
import com.caldetix.green.remote.ApiService
import com.caldetix.green.type.SearchCondition

class NotificationRepo(val auctionDatabase: AuctionDatabase, apiService: ApiService): BaseRepository(apiService) {

    /**
     * Resolved on first access, so the DAO isn't fetched until it is used.
     */
    val notificationDao: NotificationDao by lazy {
        auctionDatabase.notificationDao()
    }
    suspend fun loadResult(searchCondition: SearchCondition): List<AvgResult> {

            val periodType = searchCondition.periodType.param

            val rawSdate = searchCondition.sdate.format("YYYYMMdd")

            val select = searchCondition.select

            val mcode = select.getApiParam(CatType.MCODE)
            val wcode = select.getApiParam(CatType.WCODE)
            val scode = select.getApiParam(CatType.SCODE)
            val gcode = select.getApiParam(CatType.GCODE)
            val ccode = select.getApiParam(CatType.CCODE)
            val qcode = select.getApiParam(CatType.QCODE)
            val ucode = select.getApiParam(CatType.UCODE)

            // Codes are passed in the API method's parameter order, which differs from the order
            // they are read above.
            val response = apiService.requestAvgResult(
                periodType,
                rawSdate,
                mcode,
                scode,
                gcode,
                ucode,
                qcode,
                wcode,
                ccode
            )

            // A null success body throws NullPointerException. On failure, the error body's string
            // form becomes the Error message.
            return if (response.isSuccessful) response.body()!! else throw Error(response.errorBody().toString())
        }


}
