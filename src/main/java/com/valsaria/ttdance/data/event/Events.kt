package com.valsaria.ttdance.data.event

/** A video was collected or un-collected. */
class CollectHandleEvent

/** The user paid for VIP. */
class PayVipSuccessEvent
