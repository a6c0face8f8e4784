/*
 * Declares, as abstract properties, the texts, drawables and colour ints for the money-incomes
 * screen, leaving a concrete subclass to resolve them from the Context it passes to
 * ResourceManager. There is no logic or shared state here, so properties can be read in any order.
 * Each subclass chooses whether a value is computed once or on every read, since an abstract val
 * may be overridden by a stored value or by a getter.
 */
package com.evrozo.prime.view.moneyincomes

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import com.evrozo.mobile.framework.infrastructure.business.ResourceManager

abstract class MoneyIncomesResourceManager(context: Context) : ResourceManager(context) {

    abstract val moneyIncomesDesc: String

    abstract val tenPeriodDesc: String

    abstract val halfAnHourPeriodDesc: String

    abstract val oneHourPeriodDesc: String

    abstract val symbolTypeS: String

    abstract val symbolTypeR: String

    abstract val symbolTypeV: String

    abstract val symbolTypeM: String

    /**
     * Every Drawable property is nullable, so an implementation may return null and each reader
     * must cope with a missing image.
     */
    abstract val defaultFilter: Drawable?

    abstract val selectedFilter: Drawable?

    abstract val activeUp: Drawable?

    abstract val activeDown: Drawable?

    abstract val passiveDown: Drawable?

    @get:ColorInt
    abstract val filterActiveColor: Int

    @get:ColorInt
    abstract val filterPassiveColor: Int

    abstract val filterActiveTitleColor: Int

    @get:ColorInt
    abstract val itemSelectColor: Int

    @get:ColorInt
    abstract val itemUnSelectColor: Int

    abstract val invalidDateStartAfterEndError: String

    abstract val invalidDateEndBeforeStartError: String

    abstract val allBills: String

    abstract val fivePeriodDesc: String

    abstract val fifTeenPeriodDesc: String

    abstract val periodInfoIcon: Drawable?

    abstract val buyingColorListItems: List<Int>

    abstract val sellingColorListItems: List<Int>

    abstract val filterActiveCombox: Drawable?

    abstract val filterPassiveCombox: Drawable?

    abstract val strEnd: String

    abstract val topHeaderContainerDesc: String

    abstract val topHeader0Desc: String

    abstract val companyBuyDesc: String

    abstract val companySellDesc: String

    abstract val companyNetDiffDesc: String

    @get:ColorInt
    abstract val buyColor: Int

    @get:ColorInt
    abstract val sellColor: Int
}
