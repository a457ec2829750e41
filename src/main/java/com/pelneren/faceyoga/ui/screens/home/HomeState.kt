/*
 * Defines the states that HomeFragment renders through handleEvent. Each subclass writes equals,
 * hashCode and toString by hand with value semantics: two instances with the same field values
 * compare equal and hash alike.
 */
package com.pelneren.faceyoga.ui.screens.home

import billing.ViewState
import app.model.Category
import com.pelneren.faceyoga.data.api.response.ExerciseData
import com.pelneren.faceyoga.data.model.V2ProgramData

sealed class HomeState : ViewState {
    class ExercisesState(val exercises: List<ExerciseData>) : HomeState() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExercisesState) return false

            // List equality compares the elements in order, using ExerciseData.equals.
            if (exercises != other.exercises) return false

            return true
        }

        override fun hashCode(): Int {
            return exercises.hashCode()
        }

        override fun toString(): String {
            // The toString labels differ from the class names, so logs show names such as
            // ExerciesCollections.
            return "ExerciesCollections(exerciesCollections=$exercises)"
        }
    }

    class ProgramDatesState(
        val programDates: List<V2ProgramData>,
        val isPro: Boolean,
        val publisher: String?
    ) : HomeState() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProgramDatesState) return false
            // Every field must match: the program list, the pro flag and the nullable publisher.
            if (programDates != other.programDates) return false
            if (isPro != other.isPro) return false
            if (publisher != other.publisher) return false

            return true
        }

        override fun hashCode(): Int {
            // Fields are combined with the multiplier 31. For example, isPro true adds 1 to 31
            // times the list hash, and a null publisher adds 0 after a second multiply.
            var result = programDates.hashCode()
            result = 31 * result + (if (isPro) 1 else 0)
            result = 31 * result + (publisher?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ProgramDatesState(programDates=$programDates, isPro=$isPro, pub=$publisher)"
        }

    }

    class HideShowState(val hide: Boolean) :
        HomeState() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HideShowState) return false

            // The state holds one boolean, so equality is just that value.
            return hide == other.hide
        }

        override fun hashCode(): Int {
            // The hash is 1 for hidden and 0 for shown, which agrees with equals.
            return if (hide) 1 else 0
        }

        override fun toString(): String {
            return "HideShowImageViewState(isHide=$hide)"
        }
    }

    class DateCategoryState(val dateInfo: String, val chatOptionBelowEnum: Category) :
        HomeState() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DateCategoryState) return false

            if (dateInfo != other.dateInfo) return false
            // Category equality depends on Category's own equals.
            if (chatOptionBelowEnum != other.chatOptionBelowEnum) return false

            return true
        }

        override fun hashCode(): Int {
            // The date text hash is mixed with the category hash in the same 31-based way as
            // ProgramDatesState.
            var result = dateInfo.hashCode()
            result = 31 * result + chatOptionBelowEnum.hashCode()
            return result
        }

        override fun toString(): String {
            return "DateAndCategoryState(dateInfo=$dateInfo, chatOptionBelowEnum=$chatOptionBelowEnum)"
        }
    }
}
