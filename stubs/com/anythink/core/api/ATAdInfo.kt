// Stand-in for the AnyThink ad SDK (ads are not rebuilt): the ad that was shown.
package com.anythink.core.api

class ATAdInfo(val placementId: String)
