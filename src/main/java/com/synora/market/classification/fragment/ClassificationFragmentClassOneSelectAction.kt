/*
 * Callback for the class-one expand view that selects the chosen entry, by its sign, in the
 * fragment's class-one view.
 */
package com.synora.market.classification.fragment

import com.synora.market.classification.weiget.ClassificationClassOneExpandView

class ClassificationFragmentClassOneSelectAction(private val fragment: ClassificationFragment) : ((ClassificationClassOneExpandView.Entity) -> Unit) {
    override fun invoke(it: ClassificationClassOneExpandView.Entity) {
        fragment.mBinding.viewClassOne.selected(it.sign)
    }
}
