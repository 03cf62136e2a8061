/*
 * Holds the aggregated auction price figures for one product selection, together with the code and
 * name pairs that define that selection. The selection getter turns the non-blank codes back into
 * a SelectCondition. The title getters format the numbers and names for display, and most fall
 * back to "전체" when a name is blank. The class is Parcelable: writeToParcel writes every field in
 * a fixed order, and the Parcel constructor reads them back in that same order.
 */
package com.caldetix.green.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetix.core.ext.addComma
import com.caldetix.green.type.SelectCondition
import com.caldetix.green.utils.toKoreanMoney
import com.caldetix.green.utils.toKorUnits

data class AvgResult (
      val  maxPrice : Int = 0,//최고가
      val  minPrice : Int = 0,//최저가
      val  totalMoney : Long = 0,//총금액
      val  avgPrice : Int = 0,//평균가
      val  delngQy : Int = 0,//무게
      val  delngBundleQy : String?,//단위 1단위,10단위100단위
       val   ucode : String = "",//단위
      val  auctionCount : Long,//경매건수
      val totalAmount: Long =0,//거래량
    val  mcode : String = "",//대분류
     val   mname : String = "",//대분류
      val  scode : String = "",//소분류

      val  sname : String = "",//소분류
      val  uname : String = "",
    val  gname : String = "",
    val  gcode : String = "",

      val  wcode : String = "",
      val  wname : String = "",
      val  ccode : String = "",
    val  cname : String = "",

      val  sanjiName : String = "",
      val sanji: String = ""

) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * shifts every later value into the wrong field. Only delngBundleQy is read as nullable; every
     * other string is asserted non-null with !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),

        parcel.readString()!!,

        parcel.readString()!!,
        parcel.readString()!!,

        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,) {
    }


    /**
     * Builds a new SelectCondition on each access. Each non-blank code adds one single-item list
     * keyed by its CatType, and a blank code leaves that key absent.
     */
    val selection : SelectCondition get(){
        val sc = SelectCondition()

        if(!mcode.isNullOrBlank())
            sc.categories.put(CatType.MCODE,listOf(ItemCategory(code = mcode, name =  mname, catType = CatType.MCODE)))
        if(!scode.isNullOrBlank())
            sc.categories.put(CatType.SCODE,listOf(ItemCategory(code = scode, name =  sname, catType = CatType.SCODE)))
        if(!gcode.isNullOrBlank())
            sc.categories.put(CatType.GCODE,listOf(ItemCategory(code = gcode, name =  gname, catType = CatType.GCODE)))
        // The UCODE entry's code joins the bundle quantity and ucode with a comma, so
        // delngBundleQy "10" and ucode "12" give "10,12". The entry is skipped whenever
        // delngBundleQy is null, even if ucode is set.
        if(!ucode.isNullOrBlank() && delngBundleQy != null)           sc.categories.put(CatType.UCODE,listOf(ItemCategory(code = delngBundleQy+","+ucode, name =  uname, catType = CatType.UCODE)))


        if(!sanji.isNullOrBlank())
            sc.categories.put(CatType.SANJI,listOf(ItemCategory(code = sanji, name =  sanjiName, catType = CatType.SANJI)))
        if(!wcode.isNullOrBlank())
            sc.categories.put(CatType.WCODE,listOf(ItemCategory(code = wcode, name =  wname, catType = CatType.WCODE)))
        if(!ccode.isNullOrBlank())
            sc.categories.put(CatType.CCODE,listOf(ItemCategory(code = ccode, name =  cname, catType = CatType.CCODE)))


    return sc
    }


    /**
     * When ucode is "12", the total is formatted with toKorUnits; otherwise it is the
     * comma-grouped count followed by 개.
     */
    val totalAmountTitle : String
        get() {
            return  if(ucode == "12"){
                 totalAmount.toKorUnits() }
            else{ "${totalAmount.addComma()}개" }
        }
    val maxPriceTitle : String get(){return maxPrice.addComma()}
    val sanjiTitle : String get(){return  if(sanjiName.isNullOrBlank()) "전체" else sanjiName}
    val minPriceTitle : String get(){return minPrice.addComma()}
    val wnameTitle : String get(){return if(wname.isNullOrBlank()) "전체" else wname}
    val cnameTitle : String get(){return if(cname.isNullOrBlank()) "전체" else cname}
    /**
     * Places the bundle quantity directly before the unit name, so "10" and "kg" give "단위: 10kg".
     * A null bundle quantity shows only the unit name.
     */
    val unitTitle : String get() {
        return if(uname.isNullOrBlank()){"단위: 전체"}
        else {"단위: ${delngBundleQy ?: ""}$uname"}
    }
    /**
     * Appends "> sname" only when sname is non-blank, so mname "A" with sname "B" gives "A> B",
     * and a blank sname gives just "A".
     */
    val notificationProdTitle : String get(){return "$mname${if(!sname.isNullOrBlank()) "> $sname" else ""}"}
    val notificationProdBody : String get() {return if(!uname.isNullOrBlank()){"단위: $uname"} else "단위: kg/단순평균 "}
    /**
     * Unlike notificationProdTitle, this always shows the separator and uses "전체" when sname is
     * blank.
     */
    val prodTitle : String get(){return "$mname > ${if(sname.isNullOrBlank()) "전체" else sname}"}
    val gcodeTitle : String get(){return if(gname.isNullOrBlank()) "모두" else gname}
    val auctionCountTitle : String get(){return auctionCount.addComma()}
    val totalMoneyTitle : String get(){return totalMoney.toKoreanMoney()}
    /**
     * Adds "/kg" after the comma-grouped average when ucode is "12" or blank, and adds no suffix
     * for any other unit code.
     */
    val avgPriceTitle : String get(){return avgPrice.addComma() + (if(ucode == "12" || ucode.isNullOrBlank()) "/kg" else "")}

    /**
     * The write order must stay in step with the Parcel constructor's read order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(maxPrice)
        parcel.writeInt(minPrice)
        parcel.writeLong(totalMoney)
        parcel.writeInt(avgPrice)
        parcel.writeInt(delngQy)
        parcel.writeString(delngBundleQy)
        parcel.writeString(ucode)
        parcel.writeLong(auctionCount)
        parcel.writeLong(totalAmount)
        parcel.writeString(mcode)
        parcel.writeString(mname)
        parcel.writeString(scode)
        parcel.writeString(sname)
        parcel.writeString(uname)
        parcel.writeString(gname)
        parcel.writeString(gcode)
        parcel.writeString(wcode)
        parcel.writeString(wname)
        parcel.writeString(ccode)
        parcel.writeString(cname)
        parcel.writeString(sanjiName)
        parcel.writeString(sanji)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates a Parcelable's creator through this CREATOR name. createFromParcel delegates
     * to the Parcel constructor, and newArray returns an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<AvgResult> {
        override fun createFromParcel(parcel: Parcel): AvgResult {
            return AvgResult(parcel)
        }

        override fun newArray(size: Int): Array<AvgResult?> {
            return arrayOfNulls(size)
        }
    }

}
