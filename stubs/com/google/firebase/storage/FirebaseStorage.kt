// Stand-in for Firebase Storage (com.google.firebase:firebase-storage, not served): the members
// the app calls. There is no Firebase project here: a reference only names a path.
package com.google.firebase.storage

class FirebaseStorage private constructor() {
    val reference: StorageReference = StorageReference("")

    companion object {
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance(): FirebaseStorage = instance
    }
}
