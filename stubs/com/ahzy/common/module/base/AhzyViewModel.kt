// Stand-in for the com.ahzy common library (it can't be had): the base of its screens' view models.
package com.ahzy.common.module.base

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

open class AhzyViewModel(app: Application) : BaseViewModel(app)
