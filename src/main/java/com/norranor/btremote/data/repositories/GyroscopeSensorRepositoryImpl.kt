package com.norranor.btremote.data.repositories

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.hardware.display.DisplayManager
import android.view.Display

import com.norranor.btremote.domain.repositories.GyroscopeSensorRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class GyroscopeSensorRepositoryImpl(private val context: Context) : GyroscopeSensorRepository, SensorEventListener {
    private val sensorManager = context.getSystemService(SensorManager::class.java)!!

    private val _positions = MutableStateFlow(Triple(0f, 0f, 0f))
    override val positions: StateFlow<Triple<Float, Float, Float>> = _positions

    override fun getDisplayRotation(): Int =
        context.getSystemService(DisplayManager::class.java)!!.getDisplay(Display.DEFAULT_DISPLAY).rotation

    override fun startListening() {
        sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    override fun stopListening() {
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        _positions.value = Triple(event.values[0], event.values[1], event.values[2])
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}
