// Stand-in for Firebase Storage's StorageReference (not served): a path in the storage bucket.
package com.google.firebase.storage

class StorageReference(val path: String) {
    fun child(pathString: String): StorageReference =
        StorageReference(path.trimEnd('/') + "/" + pathString.trimStart('/'))
}
