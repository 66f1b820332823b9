/*
 * Function object that returns the fragment it was constructed with on every call.
 */
package com.synora.market.classification.fragment

import androidx.fragment.app.Fragment

class ClassificationFragmentFragmentProducer (val fragment: Fragment) :
    (() -> Fragment) {
    override fun invoke(): Fragment {
        return fragment
    }
}
