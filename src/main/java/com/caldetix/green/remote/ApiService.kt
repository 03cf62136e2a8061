/*
 * Declares Retrofit suspend GET calls for the /v5 endpoints. Path parts such as period and
 * category are filled from arguments, and a nullable query argument left null is dropped from the
 * URL, so callers pass only the filters they need. Each call returns the Response wrapper, so HTTP
 * error codes come back as unsuccessful responses, while network or body-decoding failures throw
 * from the suspend call.
 */
package com.caldetix.green.remote

import com.caldetix.green.model.AvgResult
import com.caldetix.green.model.ItemCategory
import com.caldetix.green.model.McodeRes
import com.caldetix.green.model.RawResult
import com.caldetix.green.res.ClosetResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    /**
     * Fetches RawResult rows for one orgno, paged by limit and offset; rnum goes out as riseno,
     * and sdate, edate and rnum are left off when null.
     */
    @Headers("Cache-Control: public, max-age=3600, s-maxage=300 , Content-Type: application/json")
    @GET("/v5/{period}/orgno")
    suspend fun requestOrgResult(
        @Path("period") period: String,
        @Query("sdate") sdate: String? = null,
        @Query("edate") edate: String? = null,
        @Query("orgno") orgNo: String,
        @Query("riseno") rnum: String? = null,
        @Query("limit") rcount: Int,
        @Query("offset") startnum: Int
    ): Response<List<RawResult>>

    /**
     * Uses the same /result path as requestRawResult but decodes AvgResult and sends no paging;
     * sdate is nullable here, so a null date omits it entirely.
     */
    @Headers("Cache-Control: public, max-age=3600, s-maxage=300 , Content-Type: application/json")
    @GET("/v5/{period}/result")
    suspend fun requestAvgResult(
        @Path("period") period: String,
        @Query("sdate") sdate: String?,
        @Query("mcode") mcode: String? = null,
        @Query("scode") scode: String? = null,
        @Query("gcode") gcode: String? = null,
        @Query("ucode") ucode: String? = null,
        @Query("qcode") qcode: String? = null,
        @Query("wcode") wcode: String? = null,
        @Query("ccode") ccode: String? = null,
        @Query("more") more: String? = null
    ): Response<List<AvgResult>>

    /**
     * Decodes the /result path as RawResult; sdate is required here, offset and limit page the
     * rows, and edate and the code filters are dropped when null.
     */
    @Headers("Cache-Control: public, max-age=3600, s-maxage=300 , Content-Type: application/json")
    @GET("/v5/{period}/result")
    suspend fun requestRawResult(
        @Path("period") period: String,
        @Query("sdate") sdate: String,
        @Query("edate") edate: String? = null,
        @Query("mcode") mcode: String? = null,
        @Query("scode") scode: String? = null,
        @Query("gcode") gcode: String? = null,
        @Query("wcode") wcode: String? = null,
        @Query("ccode") ccode: String? = null,
        @Query("offset") startnum: Int,
        @Query("limit") rcount: Int
    ): Response<List<RawResult>>

    /**
     * Fills two path segments from non-null arguments, since Retrofit rejects a null path value;
     * the code arguments are optional query filters.
     */
    @Headers("Cache-Control: public, max-age=3600, s-maxage=300 , Content-Type: application/json")
    @GET("/v5/{period}/able/{category}")
    suspend fun requestAbleQuery(
        @Path("period") duration: String,
        @Path("category") category: String,
        @Query("sdate") selectedDate: String,
        @Query("mcode") mcode: String? = null,
        @Query("scode") scode: String? = null,
        @Query("gcode") gcode: String? = null,
        @Query("wcode") wcode: String? = null,
        @Query("qcode") qcode: String? = null,
        @Query("ucode") ucode: String? = null,
        @Query("ccode") ccode: String? = null,
    ):Response<List<ItemCategory>>

    /**
     * Retrofit URL-encodes the name sent as query, so free text with spaces or non-ASCII
     * characters can be passed as is.
     */
    @Headers("Cache-Control: public, max-age=3600, s-maxage=300 , Content-Type: application/json")
    @GET("/v5/{period}/search")
    suspend fun requestMcodeQuery(
        @Path("period") duration: String,
        @Query("sdate") sdateString: String,
        @Query("query") name: String,
        @Query("wcode") wcode: String? = null,
        @Query("ccode") ccode: String? = null,
    ): Response<List<McodeRes>>

    /**
     * Bookmark paths carry no period segment or sdate, so only the search text is sent.
     */
    @Headers("Cache-Control: public, max-age=3600, s-maxage=300 , Content-Type: application/json")
    @GET("/v5/bookmark/search")
    suspend fun requestBookmarkQuery(
        @Query("query") contain: String
    ):Response<List<McodeRes>>

    /**
     * Bookmark counterpart of requestAbleQuery, with category in the path and only four optional
     * code filters.
     */
    @Headers("Cache-Control: public, max-age=3600, s-maxage=300 , Content-Type: application/json")
    @GET("/v5/bookmark/able/{category}")
    suspend fun requestBookmarkAble(
        @Path("category")category: String,
        @Query("mcode") mcode: String? = null,
        @Query("scode") scode: String? = null,
        @Query("wcode") wcode: String? = null,
        @Query("ccode") ccode: String? = null
    ): Response<List<ItemCategory>>

    /**
     * Decodes a single ClosetResponse object rather than a list, with the same date and code
     * filters as requestAbleQuery but no category segment.
     */
    @Headers("Cache-Control: public, max-age=3600, s-maxage=300 , Content-Type: application/json")
    @GET("/v5/{period}/closets")
    suspend fun requestClosetDate(
        @Path("period") duration: String,
        @Query("sdate") sdateString: String,
        @Query("mcode") mcode: String? = null,
        @Query("scode") scode: String? = null,
        @Query("gcode") gcode: String? = null,
        @Query("wcode") wcode: String? = null,
        @Query("qcode") qcode: String? = null,
        @Query("ucode") ucode: String? = null,
        @Query("ccode") ccode: String? = null,
    ):Response<ClosetResponse>
}
