// Stand-in for Firebase's Kotlin entry object com.google.firebase.ktx.Firebase (Firebase is not served).
package com.google.firebase.ktx

object Firebase
