/*
 * Holds the home screen's stories together with a server date string.
 */
package app.home

import com.pelneren.faceyoga.data.model.StoriesData

data class StoriesHome (
    val serverDate: String,
    val storiesHomeDataList: List<StoriesData>
)
