// Stand-in for the AnyThink ad SDK (ads are not rebuilt): why an ad failed.
package com.anythink.core.api

class AdError(val code: String, val desc: String)
