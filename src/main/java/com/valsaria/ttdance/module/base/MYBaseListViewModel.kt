package com.valsaria.ttdance.module.base

import android.app.Application
import com.ahzy.base.arch.list.BaseListViewModel

/**
 * 不做任何逻辑处理
 */
abstract class MYBaseListViewModel<T>(app: Application): BaseListViewModel<T>(app) {
}
