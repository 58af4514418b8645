// Stand-in for Firebase's Kotlin entry point (com.google.firebase:firebase-common-ktx, not served):
// the receiver of the `storage` extension the app calls.
package com.google.firebase.ktx

object Firebase
