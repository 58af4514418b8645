/*
 * Keeps one counter in the private ScrapbookRR preferences file, written through a single editor
 * made at construction; getCount returns 0 until setCount has run.
 */
package com.norvaro.namephotooncake.introscreen

import android.content.Context
import android.content.SharedPreferences

class IntroPref (context: Context) {

    private val sharedPrefFile: String = "ScrapbookRR"

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        sharedPrefFile,
        Context.MODE_PRIVATE
    )
    private val editor: SharedPreferences.Editor = sharedPreferences.edit()

    val COUNTER: String = "COUNTER"


    fun setCount(context: Context, count: Int) {
        // Saves count+1, so setCount(ctx, getCount(ctx)) raises a stored 2 to 3.
        editor.putInt(COUNTER, count+1)
        editor.commit()
    }

    fun getCount(context: Context): Int {
        val count: Int = sharedPreferences.getInt(COUNTER, 0)
        return count
    }


}
