/*
 * Forwards gyroscope listening control, the display rotation and the positions StateFlow to a
 * GyroscopeSensorRepository without adding any state.
 */
package com.norranor.btremote.domain.usecases

import com.norranor.btremote.domain.repositories.GyroscopeSensorRepository

import kotlin.Triple

import kotlinx.coroutines.flow.StateFlow

class GyroscopeSensorUseCase(private val repository: GyroscopeSensorRepository) {

    fun startListening() = repository.startListening()

    fun stopListening() = repository.stopListening()

    fun getDisplayRotation(): Int = repository.getDisplayRotation()

    /**
     * The getter reads the repository property on each access instead of caching it.
     */
    val positions: StateFlow<Triple<Float, Float, Float>> get() = repository.positions
}
