/*
 * Main activity that switches between the home tab and the video tab. Both tab clicks and setup go
 * through showTab, which hides every fragment the manager holds and then shows or adds the chosen
 * one, so a tab is created once and keeps its state between switches.
 */
package com.valsaria.ttdance.module.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ahzy.common.module.base.AhzyViewModel
import com.valsaria.ttdance.R
import com.valsaria.ttdance.databinding.ActivityMainBinding
import com.valsaria.ttdance.module.base.MYBaseMainActivity
import com.valsaria.ttdance.module.home.HomeFragment
import com.valsaria.ttdance.module.video.detail.VideDetailHomeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The launcher: the home tab first, the video tab beside it. */
class MainActivity : MYBaseMainActivity<ActivityMainBinding, AhzyViewModel>() {
    override val mViewModel: AhzyViewModel by viewModel()

    /**
     * Both tab fragments are created lazily, on their first showTab call, and the same instance is
     * reused afterwards.
     */
    private val homeFragment by lazy { HomeFragment() }
    private val videoFragment by lazy { VideDetailHomeFragment() }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.tabHome.setOnClickListener { showTab(homeFragment) }
        binding.tabVideo.setOnClickListener { showTab(videoFragment) }
        // The home tab is shown on start; the video tab is only created once it is tapped.
        showTab(homeFragment)
    }

    /** Shows fragment and hides the other tab, which keeps its state. */
    private fun showTab(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // Hides every fragment the manager holds, not just the other tab, so exactly one tab is
        // visible after the commit.
        supportFragmentManager.fragments.forEach { transaction.hide(it) }
        // A fragment is added to the container only once; later calls show the existing instance,
        // which keeps its view model, list and scroll state.
        if (fragment.isAdded) transaction.show(fragment) else transaction.add(R.id.container, fragment)
        transaction.commit()
    }
}
