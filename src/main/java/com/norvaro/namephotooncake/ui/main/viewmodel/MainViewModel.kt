package com.norvaro.namephotooncake.ui.main.viewmodel

import androidx.lifecycle.ViewModel

/** Named by MenuFragment and CardListFragment as a field type only; it holds no data. */
class MainViewModel : ViewModel()
