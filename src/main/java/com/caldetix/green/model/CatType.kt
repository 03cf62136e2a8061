package com.caldetix.green.model

/**
 * Category kinds; MCODE and SCODE are the only ones McodeRes.getSelectCondition accepts.
 */
enum class CatType {
    SDATE,
    MCODE,
    SCODE,
    WCODE,
    CCODE,
    GCODE,
    UCODE,
    QCODE,
    SANJI,
}
