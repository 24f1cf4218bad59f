/*
 * Starts the app. onCreate stores the Application for global lookup, then starts Koin with a
 * module that holds one shared Retrofit MainApi and the view model factories. Each factory fills
 * its constructor with get(). The detail view models also receive a Bundle, passed as a parameter
 * when they are requested, and the VIP one gets a goods URL built on the same base URL as MainApi.
 */
package com.valsaria.ttdance

import android.app.Application
import android.os.Bundle
import com.ahzy.common.module.base.AhzyViewModel
import com.ahzy.common.module.mine.vip.AhzyVipViewModel
import com.valsaria.ttdance.data.net.MainApi
import com.valsaria.ttdance.module.home.HomeViewModel
import com.valsaria.ttdance.module.video.detail.VideDetailHomeViewModel
import com.valsaria.ttdance.module.video.detail.VideoDetailViewModel
import com.valsaria.ttdance.module.video.detail.VideoPageDetailViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Assigned before Koin starts, so anything Koin builds can already read it. Reading it
        // before onCreate throws UninitializedPropertyAccessException.
        ApplicationProvider.application = this
        // A test run makes an application per test, each starting Koin anew.
        stopKoin()
        startKoin {
            androidContext(this@MyApplication)
            modules(appModule)
        }
    }

    object ApplicationProvider {
        lateinit var application: Application

        fun getApp(): Application = application
    }

    companion object {
        /** The system property that names the video server; unset, it is this machine. */
        const val BASE_URL_PROPERTY = "ttdance.baseUrl"

        /**
         * Read on every access. The value must end in '/': Retrofit rejects a base URL whose path
         * doesn't end in '/', and the goods URL below appends 'api/goods' directly.
         */
        val baseUrl: String get() = System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080/")

        private val appModule = module {
            single {
                Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
                    .create(MainApi::class.java)
            }
            viewModel { HomeViewModel(get(), get()) }
            viewModel { (bundle: Bundle) -> VideoDetailViewModel(get(), get(), bundle) }
            viewModel { (bundle: Bundle?) -> VideoPageDetailViewModel(get(), get(), bundle) }
            viewModel { VideDetailHomeViewModel(get(), get()) }
            viewModel { AhzyViewModel(get()) }
            viewModel { AhzyVipViewModel(get(), baseUrl + "api/goods") }
        }
    }
}
