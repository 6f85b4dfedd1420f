/*
 * Reports FileStorage deserialization failures by sending the same message both to the Crashlytics
 * log and to Logger2.
 */
package com.dalvitro.android.data.persistance

import app.util.FileStorage
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.Logger2

class DeserializationLoggingListener : FileStorage.DeserializationListener {
    override fun onFileNotFound(filename: String) {
        val message = "File $filename could not be found during deserialization"
        FirebaseCrashlytics.getInstance().log(message)
        Logger2.log(message)
    }

    override fun onFileReadError(filename: String, exception: Exception) {
        // The exception's toString, which holds its class name and message, leads the text.
        val message = "$exception occurred while reading file : $filename"
        FirebaseCrashlytics.getInstance().log(message)
        Logger2.log(message)
    }
}
