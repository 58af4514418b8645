package com.norvaro.namephotooncake.ui.main.view.fragment

/**
 * Private to this file, so it is not visible from other files.
 */
private var SUBCAT_POSITION ="BANNERPOSITION"
