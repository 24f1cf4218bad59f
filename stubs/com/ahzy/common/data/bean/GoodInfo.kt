// Stand-in for the com.ahzy common library's VIP goods (the library can't be had).
package com.ahzy.common.data.bean

import androidx.databinding.ObservableBoolean

data class GoodInfo(
    val name: String? = null,
    val realPrice: Double = 0.0,
    val originalPrice: Double? = null,
    val angleCopy: String? = null,
    val bottomCopy: String? = null,
)

/** A good as a row shows it, with whether it is the selected one. */
class GoodInfoWrap(val goodInfo: GoodInfo?, val select: ObservableBoolean? = ObservableBoolean())
