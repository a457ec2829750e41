/*
 * Room row for an article with a caller-supplied id; bookMarker reads the mutable bookmark flag.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ArticlesEntity(
    @PrimaryKey(autoGenerate = false)
    val idArticle: Int,
    val titleArticle: String,
    val imageArticle: String,
    val shortTextArticle: String,
    val fullTextArticle: String,
    var isBookMarker: Boolean = false
) {
    val bookMarker get() = isBookMarker
}
