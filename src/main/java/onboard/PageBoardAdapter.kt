/*
 * Supplies carousel pages, each showing one of five feedback cards. Every inflated page holds all
 * five cards, with their texts already filled from the category. bind shows the card whose index
 * matches the page and wires taps to report a name string paired with the category's matching
 * feedback string. submitPages replaces the page list and refreshes the whole carousel.
 */
package onboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import carousel.CarouselAdapter
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import com.pelneren.faceyoga.R
import app.model.Category

class PageBoardAdapter(val chatOptionBelowEnum: Category, val action: (Pair<String, String>?) -> Unit) :
    CarouselAdapter<PageBoardAdapter.PageHolder>() {

    data class Page(val item: Int)

    var pages = mutableListOf<Page>()

    /**
     * Keeps the five card views in index order, so a Page's item value indexes straight into
     * views.
     */
    inner class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val views: List<View>

        init {

            val item0 = itemView.findViewById<View>(R.id.item0)
            val item1 = itemView.findViewById<View>(R.id.item1)
            val item2 = itemView.findViewById<View>(R.id.item2)
            val item3 = itemView.findViewById<View>(R.id.item3)
            val item4 = itemView.findViewById<View>(R.id.item4)
            views = listOf(item0, item1, item2, item3, item4)
        }

        /**
         * A page whose item is outside 0..4 sets no card visible. Listeners go on all five cards.
         * For example, a tap on item2 reports feedbackEmily paired with the category's
         * thirdFeedbackRes.
         */
        fun bind(page: Page) = views.forEachIndexed { index, view ->
            view.setVisible(index == page.item)
            view.setOnClickListener {
                // An id outside item0..item4 reports null, which the fragment's callback skips
                // after stopping auto-scroll.
                action(
                    when (it.id) {
                        R.id.item0 -> it.context.getString(R.string.feedbackJessica) to it.context.getString(chatOptionBelowEnum.firstFeedbackRes())
                        R.id.item1 -> it.context.getString(R.string.feedbackAshley) to it.context.getString(chatOptionBelowEnum.secondFeedbackRes())
                        R.id.item2 -> it.context.getString(R.string.feedbackEmily) to it.context.getString(chatOptionBelowEnum.thirdFeedbackRes())
                        R.id.item3 -> it.context.getString(R.string.feedbackSarah) to it.context.getString(chatOptionBelowEnum.fourthFeedbackRes())
                        R.id.item4 -> it.context.getString(R.string.feedbackSamantha) to it.context.getString(chatOptionBelowEnum.fifthFeedbackRes())
                        else -> null
                    }
                )
            }
        }

    }

    override fun count() = pages.size

    override fun bindHolder(holder: PageHolder, position: Int) = holder.bind(pages[position])

    /**
     * Card texts are set once per inflated view rather than in bind. This works because the
     * category is fixed for the adapter's lifetime.
     */
    override fun createHolder(parent: ViewGroup, viewType: Int) = PageHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_page_board, parent, false).apply {
            findViewById<TextView>(R.id.subItem0TextView).text =
                parent.context.getString(chatOptionBelowEnum.firstFeedbackRes())
            findViewById<TextView>(R.id.subItem1TextView).text =
                parent.context.getString(chatOptionBelowEnum.secondFeedbackRes())
            findViewById<TextView>(R.id.subItem2TextView).text =
                parent.context.getString(chatOptionBelowEnum.thirdFeedbackRes())
            findViewById<TextView>(R.id.subItem3TextView).text =
                parent.context.getString(chatOptionBelowEnum.fourthFeedbackRes())
            findViewById<TextView>(R.id.subItem4TextView).text =
                parent.context.getString(chatOptionBelowEnum.fifthFeedbackRes())
        }
    )

    /**
     * Replaces the pages rather than appending, so repeated calls do not stack pages.
     */
    fun submitPages(data: List<Page>) {
        pages.clear()
        pages.addAll(data)
        notifyDataSetChanged()
    }


}
