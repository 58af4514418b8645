package com.norvaro.namephotooncake.viewModels

import androidx.lifecycle.ViewModel

/**
 * The type of AiCreateGreetings' card view model field, which nothing sets or reads.
 */
class FamilyCardsViewModel : ViewModel()
