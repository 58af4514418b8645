/*
 * Root of the intro JSON; Gson maps its inlinebanner array into entries.
 */
package com.norvaro.namephotooncake.introscreen.model

data class IntroMainModel(val inlinebanner: List<Inlinebanner>)
