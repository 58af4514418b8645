package com.sm.layerPhotoFrame.comman.util

import android.app.Activity
import android.os.Bundle
import androidx.navigation.NavController

object UtilUiLabScreenNavigation {
    /**
     * Follows the action from the current destination. A second tap, after the first has already
     * left that destination, finds no such action and does nothing.
     */
    fun navigateFragmentwithBundel(nav: NavController, destId: Int, activity: Activity, bundle: Bundle) {
        if (nav.currentDestination?.getAction(destId) == null) return
        nav.navigate(destId, bundle)
    }
}
