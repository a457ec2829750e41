/*
 * Nine training levels, three per age group, each with its own code but sharing the title and
 * description strings of its tier.
 */
package level

import com.pelneren.faceyoga.R

/**
 * Training level, offered per age group: category is the age range the onboarding chat answers
 * (null for 45 and over); code is what SettingsStore stores.
 */
enum class Level(val code: Int, val category: IntRange?, private val titleRes: Int, private val descRes: Int) {
    YOUNG_BEGINNER(0, 0..29, R.string.level_beginner, R.string.level_beginner_desc),
    YOUNG_INTERMEDIATE(1, 0..29, R.string.level_intermediate, R.string.level_intermediate_desc),
    YOUNG_ADVANCED(2, 0..29, R.string.level_advanced, R.string.level_advanced_desc),
    MIDDLE_BEGINNER(3, 30..44, R.string.level_beginner, R.string.level_beginner_desc),
    MIDDLE_INTERMEDIATE(4, 30..44, R.string.level_intermediate, R.string.level_intermediate_desc),
    MIDDLE_ADVANCED(5, 30..44, R.string.level_advanced, R.string.level_advanced_desc),
    MATURE_BEGINNER(6, null, R.string.level_beginner, R.string.level_beginner_desc),
    MATURE_INTERMEDIATE(7, null, R.string.level_intermediate, R.string.level_intermediate_desc),
    MATURE_ADVANCED(8, null, R.string.level_advanced, R.string.level_advanced_desc);

    fun id() = code
    fun titleRes() = titleRes
    fun descRes() = descRes

    companion object {
        /**
         * Unknown codes fall back to YOUNG_BEGINNER: fromCode(4) is MIDDLE_INTERMEDIATE, while
         * fromCode(9) is YOUNG_BEGINNER.
         */
        fun fromCode(code: Int) = values().firstOrNull { it.code == code } ?: YOUNG_BEGINNER
        /**
         * Matches by range equality, not containment: 30..44 gives the three MIDDLE levels, null
         * gives the three MATURE ones, and 30..40 gives an empty list.
         */
        fun levelsFor(category: IntRange?) = values().filter { it.category == category }
        /**
         * Same result as levelsFor.
         */
        fun fromRange(ages: IntRange?) = levelsFor(ages)
    }
}
