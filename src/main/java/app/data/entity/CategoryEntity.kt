/*
 * Room row storing whether the category with this id is selected.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CategoryEntity(
    @PrimaryKey(autoGenerate = false)
    var id: Int,
    var isSelected: Boolean
)
