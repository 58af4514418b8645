/*
 * Holds a card list and a quote list as LiveData for screens to observe; both setters use
 * setValue, so they must run on the main thread.
 */
package com.norvaro.namephotooncake.ui.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CardPrevViewModel : ViewModel() {
    private val cards = MutableLiveData<List<String>>()
    private val _quotes = MutableLiveData<List<String>>()

    val data: LiveData<List<String>>
        get() = cards
    val quotes: LiveData<List<String>>
        get() = _quotes

    fun setCards(list: List<String>?) {
        // Null is accepted and delivered to observers as is.
        cards.value = list
    }

    fun setQuotes(list: List<String>) {
        _quotes.value = list

    }
}
