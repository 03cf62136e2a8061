/*
 * Holds an AuctionDatabase reference but declares no operations.
 */
package com.caldetix.search.datasource

import com.caldetix.green.db.AuctionDatabase

class HistoryRepo (val auctionDatabase: AuctionDatabase) {

}
