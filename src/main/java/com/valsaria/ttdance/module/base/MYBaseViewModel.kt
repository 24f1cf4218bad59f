/*
 * ViewModel base that passes the Application up and adds nothing.
 */
package com.valsaria.ttdance.module.base

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

open class MYBaseViewModel(app: Application) : BaseViewModel(app)
