package com.dortalor.sdk.ik_sdk.db

import core.Slot

/** The memory slots the save jobs fill as they write (TimedCache reads the same four through its names). */
object AdCache {
    @JvmField
    var firstAdSlot = Slot(0L, null)

    @JvmField
    var backupAdSlot = Slot(0L, null)

    @JvmField
    var customNclSlot = Slot(0L, null)

    @JvmField
    var prodInterSlot = Slot(0L, null)
}
