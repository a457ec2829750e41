/*
 * Holds one program's settings, progress and exercises, and flattens them into an Android Parcel
 * so the object can be passed between components. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them. Booleans travel as 1 or 0 ints. The exercise-id map
 * and the exercise list are each written as a count followed by their entries. The CREATOR
 * companion is what the platform calls to rebuild instances.
 */
package com.pelneren.faceyoga.data.model

import android.os.Parcel
import android.os.Parcelable
import com.pelneren.faceyoga.data.api.response.ExerciseData
import kotlinx.parcelize.parcelableCreator

data class ProgramData(
    val idProgram: Int = -1,
    val nameProgram: Int = -1,
    val nameProgramString: String = "",
    var completedDays: Int = 0,
    var lastCompletedDay: Long = 0,
    val training: Int = 0,
    val isDisabledNextWeek: Boolean = false,
    val exerciseIds: LinkedHashMap<Int, Int> = linkedMapOf(),
    val complexity: Int = 1,
    val duration: Int = 28,
    val isActiveProgram: Boolean = false,
    var difficultyFactor: Double = 1.0,
    var isProDefault: Boolean = false,
    var isRepeat: Boolean = false,
    var isLogEventPropertyEvent: Boolean = false,
    var exercises: List<ExerciseData> = emptyList(),
    var index: Int = 0
) : Parcelable {
    /**
     * Each read must mirror the matching write below, because a reordered or added field on one
     * side shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt() != 0,
        LinkedHashMap<Int, Int>().apply {
            // The map arrives as a count followed by key/value pairs; for example, {3→10, 5→12} is
            // read as 2, 3, 10, 5, 12, and LinkedHashMap keeps that order.
            val size = parcel.readInt()
            repeat(size) {
                put(parcel.readInt(), parcel.readInt())
            }
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        mutableListOf<ExerciseData>().apply {
            val size = parcel.readInt()
            repeat(size) {
                // Each exercise is rebuilt by its own creator, which must consume exactly the
                // bytes its writeToParcel produced.
                add(parcelableCreator<ExerciseData>().createFromParcel(parcel))
            }
        },
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(idProgram)
        writeInt(nameProgram)
        writeString(nameProgramString)
        writeInt(completedDays)
        writeLong(lastCompletedDay)
        writeInt(training)
        writeInt(if (isDisabledNextWeek) 1 else 0)
        writeInt(exerciseIds.size)
        // LinkedHashMap iterates in insertion order, so the rebuilt map gets the same order.
        exerciseIds.forEach { key, value ->
            writeInt(key)
            writeInt(value)
        }
        writeInt(complexity)
        writeInt(duration)
        writeInt(if (isActiveProgram) 1 else 0)
        writeDouble(difficultyFactor)
        writeInt(if (isProDefault) 1 else 0)
        writeInt(if (isRepeat) 1 else 0)
        writeInt(if (isLogEventPropertyEvent) 1 else 0)
        writeInt(exercises.size)
        exercises.forEach {
            it.writeToParcel(this, flags)
        }
        // Index is written last, matching the final read in the constructor.
        writeInt(index)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgramData> {
        override fun createFromParcel(parcel: Parcel): ProgramData {
            return ProgramData(parcel)
        }

        override fun newArray(size: Int): Array<ProgramData?> {
            return arrayOfNulls(size)
        }
    }
}
