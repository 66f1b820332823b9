/*
 * Runs once per layout key that reflection finds in the generated data-binding mapper's lookup
 * table. For each key, it inflates that layout through DataBindingUtil in a bare
 * AppCompatActivity. It then asserts that every View-typed field of the binding is set, in each
 * class from the binding up to ViewDataBinding.
 */
package com.synora.market

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric

/**
 * Every layout that the app's data-binding mapper maps inflates through DataBindingUtil into its
 * binding class, with each bound view found.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class BindingLayoutsTest(private val layout: String) {

    companion object {
        /**
         * Strips the layout/ prefix and a trailing _0 from each key, leaving the resource name
         * that getIdentifier takes. Sorting keeps the parameter order stable.
         */
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun layouts(): List<String> = (Class.forName("com.synora.market.DataBinderMapperImpl\$InnerLayoutIdLookup")
            .getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<*, *>)
            .keys.map { (it as String).removePrefix("layout/").removeSuffix("_0") }.sorted()
    }

    @Test
    fun inflatesIntoItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        val id = activity.resources.getIdentifier(layout, "layout", activity.packageName)
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(activity), id, FrameLayout(activity), false)
        var type: Class<*> = binding.javaClass
        // Bound views may be declared in any class between the concrete binding and
        // ViewDataBinding, so each level's fields are checked.
        while (type != ViewDataBinding::class.java) {
            type.declaredFields.filter { View::class.java.isAssignableFrom(it.type) }.forEach {
                it.isAccessible = true
                assertNotNull("$layout: ${it.name}", it.get(binding))
            }
            type = type.superclass
        }
    }
}
