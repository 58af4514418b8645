package com.norvaro.namephotooncake.util.dummy

/**
 * One entry of the parsed data's banner list.
 */
class Banner
