// Stand-in for the TopOn ad helper library (ads are not rebuilt): whether a page is in front.
package com.ahzy.topon.module.common

enum class PageState { FOREGROUND, BACKGROUND }
