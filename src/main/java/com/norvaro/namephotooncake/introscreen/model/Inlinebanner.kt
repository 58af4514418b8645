/*
 * One banner entry; Gson fills cat_Icon from the same-named JSON key.
 */
package com.norvaro.namephotooncake.introscreen.model

data class Inlinebanner(val cat_Icon: String)
