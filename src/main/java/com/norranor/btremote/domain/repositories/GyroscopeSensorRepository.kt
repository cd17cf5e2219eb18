/*
 * Provides gyroscope positions as a StateFlow of three floats, the display rotation, and start and
 * stop control.
 */
package com.norranor.btremote.domain.repositories

import kotlin.Triple

import kotlinx.coroutines.flow.StateFlow

interface GyroscopeSensorRepository {
    val positions: StateFlow<Triple<Float, Float, Float>>
    fun getDisplayRotation(): Int
    fun startListening()
    fun stopListening()
}
