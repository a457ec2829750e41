package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.date.formatSafely
import app.date.parseToMillis
import java.util.Date

@Entity
data class ProgramEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    val completedDays: Int = 0,
    val lastCompletedDay: Long = 0L, // Дата времени последнего выполненного дня
    val isActive: Boolean = false,// Активна ли программа
    val difficultyFactor: Double = 1.0 // Коэффициент сложности
) {
    // Статус программы
    val status: Int
        get() {
            // The current date is formatted and parsed back to millis before comparing with
            // lastCompletedDay.
            val today = formatSafely(Date()).parseToMillis()
            // Order matters: 28 or more completed days gives 3 even when lastCompletedDay is 0.
            return when {
                completedDays >= 28 -> 3 // Программа завершена
                lastCompletedDay == 0L -> 0 // Программа не начата
                // With completedDays 14 and status 2, isWeeklyGoalMet is true.
                today > lastCompletedDay -> 1 // Session needed today
                else -> 2 // Session completed today
            }
        }

    // Проверка выполнения недельной цели
    val isWeeklyGoalMet: Boolean
        get() = completedDays % 7 == 0 && status == 2
}
