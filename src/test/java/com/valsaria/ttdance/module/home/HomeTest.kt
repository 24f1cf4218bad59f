package com.valsaria.ttdance.module.home

import androidx.recyclerview.widget.RecyclerView
import com.valsaria.ttdance.AppTest
import com.valsaria.ttdance.R
import com.valsaria.ttdance.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class HomeTest : AppTest() {
    @Test
    fun startShowsTypesAndFirstPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val types = activity.findViewById<RecyclerView>(R.id.recyclerViewType)
        waitUntil { list.childCount > 0 && types.childCount > 0 }
        println(texts(activity.window.decorView))
        assertEquals(3, types.adapter!!.itemCount)
    }
}
