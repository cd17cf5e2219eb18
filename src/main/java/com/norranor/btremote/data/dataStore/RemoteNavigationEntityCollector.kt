/*
 * Converts each stored navigation name into a RemoteNavigationEntity and forwards it, so
 * downstream collectors never see an unparsed string.
 */
package com.norranor.btremote.data.dataStore

import com.norranor.btremote.domain.entities.RemoteNavigationEntity
import kotlinx.coroutines.flow.FlowCollector

class RemoteNavigationEntityCollector(
    private val collector: FlowCollector<RemoteNavigationEntity>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Unknown stored names fall back to the D-pad
        val remoteNavigation: RemoteNavigationEntity = try {
            // valueOf needs the exact constant name, so a different case such as "d_pad" also
            // throws and takes the fallback.
            RemoteNavigationEntity.valueOf(value)
        } catch (_: IllegalArgumentException) {
            RemoteNavigationEntity.D_PAD
        }
        collector.emit(remoteNavigation)
    }
}
