/*
 * ViewPager2 transformer that first publishes each page and its position to the injected
 * SharedViewModel's scrollOffset, whatever the orientation. In horizontal orientation it then
 * pulls neighboring pages toward the center so they peek in. It also shrinks each page in
 * proportion to its distance from the current one.
 */
package app.ui

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.data.SharedViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.math.abs

class ScalePageTransformer(
    private val scaleDelta: Float,
    private val peekOffset: Int,
    private val viewPager2:ViewPager2,
    private val pageSpacing: Int) : ViewPager2.PageTransformer, KoinComponent {

    private val sharedViewModel: SharedViewModel by inject()

    override fun transformPage(page: View, position: Float) {
        sharedViewModel.scrollOffset.value = page to position
        // For example, with peekOffset 20, pageSpacing 10 and position 1, offset is -40 and
        // translationX is -50; position 0 leaves the page in place.
        val offset = -peekOffset * 2f * position
        if (viewPager2.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            page.translationX = offset - pageSpacing * position
            // With scaleDelta 0.1, a neighbor at position 1 is drawn at 90% size.
            page.scaleX = 1f - scaleDelta * abs(position)
            page.scaleY = 1f - scaleDelta * abs(position)
            // A page's deletePhotoTextView, where it has one (photo pages do), shrinks with it.
            val deleteTextView: TextView? = page.findViewById(R.id.deletePhotoTextView)
            // The label scales by the full distance, so it reaches zero size at position 1 or -1.
            deleteTextView?.scaleX = 1f - 1f * abs(position)
            deleteTextView?.scaleY = 1f - 1f * abs(position)
        }
    }
}
