package remote

import com.google.gson.annotations.SerializedName

/**
 * One article of GET api/articles. image is a URL; fullText is the whole article body.
 */
data class Article(
    val id: Int,
    val title: String,
    val image: String,
    @SerializedName("short_text") val shortText: String,
    @SerializedName("full_text") val fullText: String
)
