/*
 * Passes each request straight to the given FirebaseHelper and returns its result unchanged,
 * giving callers one object for the realtime item list and the storage references of a named
 * category.
 */
package com.norvaro.namephotooncake.data.repository

import com.norvaro.namephotooncake.data.api.FirebaseHelper
import com.norvaro.namephotooncake.data.model.MainModelItem
import com.google.firebase.storage.StorageReference

class MyRepository(private val firebaseHelper:FirebaseHelper) {

    // Load real time data
    suspend fun loadRealTimeData(): List<MainModelItem> {
     return  firebaseHelper.loadRealTimeData()
    }

    // Load image from firebase storage
    suspend fun loadImagesStorage(catName: String): List<StorageReference> {
        return firebaseHelper.loadImagesStorage(catName)
    }
}
