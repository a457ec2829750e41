/*
 * Shared constants for training and day modes, difficulty levels, default and maximum ratios, an
 * extras key, resource-name templates and content URLs; @Keep and @KeepName keep shrinkers from
 * removing or renaming them.
 */
package com.pelneren.faceyoga

import androidx.annotation.Keep

import com.google.android.gms.common.annotation.KeepName

@KeepName
@Keep
object Const {
    const val START_TRAINING = 0
    const val REPEAT_DAY = 2
    const val REPEAT_TRAINING = 3
    const val START_DAY = 1
    const val EVERY_DAY_ID = -1000
    const val PERSONAL_ID = 1000
    const val COUNT_TRAINING = 28
    const val DIFFICULT = 2

    const val EASY = 0
    const val NORMAL = 1
    const val SUBSCRIBE_TRAINING = 4

    const val EMPTY_DEFAULT = -1
    const val RATIO_DEFAULT = 1.33
    const val RATIO_YOUTUBE_MAX = 1.77953

    const val EXTRAS_PAR = "EXTRAS_PAR"

    /**
     * The trailing % marks where a caller inserts a value.
     */
    const val IMG_PROGRAM = "img_program_%"
    const val IMG_CATEGORY = "img_category_%"
    const val IMG_EXERCISE = "img_exercise_%"
    const val TYPE_DRAWABLE = "drawable"
    const val URL_ONE = "https://content.example/api/articles"
    const val URL_VIDEO = "https://content.example/storage/videos/%.mp4"
}
