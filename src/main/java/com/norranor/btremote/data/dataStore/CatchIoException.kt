/*
 * Keeps a preferences flow alive after read failures: I/O errors are printed and replaced by one
 * empty snapshot, and anything else is rethrown.
 */
package com.norranor.btremote.data.dataStore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.catchIoException(e: Throwable) {
    if(e is IOException) {
        e.printStackTrace()
        // With empty preferences, every key reads as absent.
        emit(emptyPreferences())
    } else {
        throw e
    }
}
