/*
 * Holds the JSON reply, and Gson fills this field from the key with the same name.
 */
package com.sm.inlineads.introScreens.model

data class GreetingDay(
        val greetings_of_the_day: List<String>,
)
