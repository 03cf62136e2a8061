package com.caldetix.green.model

import com.soywiz.klock.DateFormat
import com.soywiz.klock.parse

data class RawResult(
    val sdate: String,//경매일자
    val ccode: String,//법인약칭코드
    val orgno: String,//농가번호
    val riseno: String,//출하번호
    val scode: String,//품목코드
    val bidtime: String?,//출하일시
    val sanji: String,//출하지
    val ucode: String,//거래단위
    val gcode: String,//등급
    val shipmentSeCode: String? = "",//출하구분
    val auctionCo: String? = "",//경락회차
    val delngBundleQy: String,//거래수량
    val delngQy: Int,//거래두수
    val price: Int,//거래단가
    val mname: String,//대분류명
    val sname: String? = "",//중분류명
    val wname: String,//시장도매시장
    val cname: String,//법인명
    val uname: String,//단위 이름
    val gname: String,//등급명

    val sanjiName: String = "",//지역명
    val shipmentName: String? = "", // 출하구분명
    val auctionName: String? = "" // 경락회차명
) {
    /**
     * A null sname prints as "null".
     */
    val prodTitle get() = "$mname > ${sname}"
    val unitTitle get() = "$delngBundleQy $uname"
    val bidDate
        get()= try {
            // An empty or null bidtime also uses sdate.
            if(bidtime.isNullOrEmpty())
                sdate
            else
                DateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz").parse(bidtime).toString("YYYY-MM-dd HH:mm:ss")
        } catch (e: Throwable) {
            sdate
        }
}
