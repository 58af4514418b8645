package com.norvaro.namephotooncake.ui.main.view.fragment

/**
 * Storage folder prefixes. Each ends in a slash so names append directly.
 */
const val love="Love Categories/"
const val festivals="All Festivals/"
const val dailyWishes="Daily Wishes Content/"
const val events="Daily Wishes Content/"


const val bucketName ="smgreetings"

const val greetings="Greetings/"
