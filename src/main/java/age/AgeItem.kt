package age

/**
 * One age answer of the onboarding questionnaire, stored as JSON in Preferences; images are the
 * drawables the loader pages show for this age.
 */
data class AgeItem(
    val id: Int,
    var isSelected: Boolean,
    val labelRes: Int,
    val images: List<Int>,
    val title: Int,
    val descriptionRes: Int,
    val detailsRes: Int
) {
    val isMain get() = isSelected

    fun getExercises() = images
}
