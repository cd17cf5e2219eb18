/*
 * Lifts a flow of navigation names into a flow of RemoteNavigationEntity, parsing every string
 * through a new RemoteNavigationEntityCollector created on each collect call.
 */
package com.norranor.btremote.data.dataStore

import com.norranor.btremote.domain.entities.RemoteNavigationEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoteNavigationEntityFlow(
    private val flow: Flow<String>
) : Flow<RemoteNavigationEntity> {
    override suspend fun collect(collector: FlowCollector<RemoteNavigationEntity>) {
        flow.collect(RemoteNavigationEntityCollector(collector))
    }
}
