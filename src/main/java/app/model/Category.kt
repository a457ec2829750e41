/*
 * Lists the face parts. Each carries its content id, string and array resources, a point given as
 * two ratios, three improvement strings and five feedback strings. The many accessors are aliases:
 * value, titleRes(), getTitleId and getNumberRes return the stored fields. fromValue, of and
 * getCategoryLevel all go through fromId's search of values().
 */
package app.model

import com.pelneren.faceyoga.R

/**
 * The face part a plan works on. id is the category id of the content API and of the onboarding
 * views' tags; xRatio and yRatio place the part's point on the onboarding body image.
 */
enum class Category(
    val id: Int,
    val titleRes: Int,
    val bothersArrayRes: Int,
    private val numberRes: Int,
    val xRatio: Float,
    val yRatio: Float,
    val fetchers: List<Int>,
    private val feedbackRes: List<Int>
) {
    /**
     * Ids run 1 to 7 and then 9, so ordinal and id differ. NOSE has position 7 but id 9, and
     * fromId(8) finds no part and gives CHEEKS.
     */
    CHEEKS(
        1, R.string.category_cheeks, R.array.bothers_cheeks, R.string.number_cheeks, 0.33f, 0.5f,
        listOf(R.string.improve_cheeks_0, R.string.improve_cheeks_1, R.string.improve_cheeks_2),
        listOf(R.string.feedback_cheeks_0, R.string.feedback_cheeks_1, R.string.feedback_cheeks_2, R.string.feedback_cheeks_3, R.string.feedback_cheeks_4)
    ),
    FACE_SYMMETRY(
        2, R.string.category_symmetry, R.array.bothers_symmetry, R.string.number_symmetry, 0.5f, 0.5f,
        listOf(R.string.improve_symmetry_0, R.string.improve_symmetry_1, R.string.improve_symmetry_2),
        listOf(R.string.feedback_symmetry_0, R.string.feedback_symmetry_1, R.string.feedback_symmetry_2, R.string.feedback_symmetry_3, R.string.feedback_symmetry_4)
    ),
    NECK_AND_CHIN(
        3, R.string.category_neck, R.array.bothers_neck, R.string.number_neck, 0.5f, 0.78f,
        listOf(R.string.improve_neck_0, R.string.improve_neck_1, R.string.improve_neck_2),
        listOf(R.string.feedback_neck_0, R.string.feedback_neck_1, R.string.feedback_neck_2, R.string.feedback_neck_3, R.string.feedback_neck_4)
    ),
    EYES(
        4, R.string.category_eyes, R.array.bothers_eyes, R.string.number_eyes, 0.38f, 0.33f,
        listOf(R.string.improve_eyes_0, R.string.improve_eyes_1, R.string.improve_eyes_2),
        listOf(R.string.feedback_eyes_0, R.string.feedback_eyes_1, R.string.feedback_eyes_2, R.string.feedback_eyes_3, R.string.feedback_eyes_4)
    ),
    LIPS(
        5, R.string.category_lips, R.array.bothers_lips, R.string.number_lips, 0.5f, 0.6f,
        listOf(R.string.improve_lips_0, R.string.improve_lips_1, R.string.improve_lips_2),
        listOf(R.string.feedback_lips_0, R.string.feedback_lips_1, R.string.feedback_lips_2, R.string.feedback_lips_3, R.string.feedback_lips_4)
    ),
    /**
     * yRatio grows down the face: FOREHEAD 0.18, EYES 0.33, NOSE 0.43, LIPS 0.6, NECK_AND_CHIN
     * 0.78. xRatio is 0.5 for parts halfway across, while CHEEKS at 0.33 and FACE at 0.66 sit to
     * either side.
     */
    FOREHEAD(
        6, R.string.category_forehead, R.array.bothers_forehead, R.string.number_forehead, 0.5f, 0.18f,
        listOf(R.string.improve_forehead_0, R.string.improve_forehead_1, R.string.improve_forehead_2),
        listOf(R.string.feedback_forehead_0, R.string.feedback_forehead_1, R.string.feedback_forehead_2, R.string.feedback_forehead_3, R.string.feedback_forehead_4)
    ),
    FACE(
        7, R.string.category_face, R.array.bothers_face, R.string.number_face, 0.66f, 0.4f,
        listOf(R.string.improve_face_0, R.string.improve_face_1, R.string.improve_face_2),
        listOf(R.string.feedback_face_0, R.string.feedback_face_1, R.string.feedback_face_2, R.string.feedback_face_3, R.string.feedback_face_4)
    ),
    NOSE(
        9, R.string.category_nose, R.array.bothers_nose, R.string.number_nose, 0.5f, 0.43f,
        listOf(R.string.improve_nose_0, R.string.improve_nose_1, R.string.improve_nose_2),
        listOf(R.string.feedback_nose_0, R.string.feedback_nose_1, R.string.feedback_nose_2, R.string.feedback_nose_3, R.string.feedback_nose_4)
    );

    val value get() = id
    /**
     * position is the declaration index from 0, not the id: EYES has position 3 and id 4.
     */
    val position get() = ordinal

    fun titleRes() = titleRes
    fun getTitleId() = titleRes
    fun getNumberRes() = numberRes
    fun getListImproveId() = fetchers
    /**
     * Every entry gives exactly five feedback resources, so indexes 0 to 4 exist for all of them.
     * An entry given fewer would make the later getters throw IndexOutOfBoundsException.
     */
    fun firstFeedbackRes() = feedbackRes[0]
    fun secondFeedbackRes() = feedbackRes[1]
    fun thirdFeedbackRes() = feedbackRes[2]
    fun fourthFeedbackRes() = feedbackRes[3]
    fun fifthFeedbackRes() = feedbackRes[4]

    companion object {
        /** An id no part has falls back to CHEEKS (id 1), the callers' own default. */
        fun fromId(id: Int) = values().firstOrNull { it.id == id } ?: CHEEKS
        fun fromValue(value: Int) = fromId(value)
        fun of(id: Int) = fromId(id)
        fun getCategoryLevel(id: Int) = fromId(id)
        /**
         * all() keeps declaration order, which is the same order as position.
         */
        fun all() = values().toList()
    }
}
