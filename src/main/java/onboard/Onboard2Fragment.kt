/*
 * Shows a five-page, auto-scrolling carousel of feedback cards tied to the stored category, with a
 * row of position indicators under it. initView fills the subtitle, builds the adapter and wires
 * the indicator callback. It then sets the carousel spacing and starts scrolling every five
 * seconds. Tapping a card stops the scrolling and may open a dialog. onPause and onResume toggle
 * the host activity's status bar offset, so the host must be a StartActivity.
 */
package onboard

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import app.audio.base.BackgroundAudioFragment
import app.databinding.Onboard2Binding
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.log
import client.boonbon.boonbonsdk.utilities.ext.resourcesDpToPxInt
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.ui.dialogs.DialogMore
import com.pelneren.faceyoga.ui.start.StartActivity
import com.pelneren.faceyoga.ui.start.onboard2.Onboard2ViewModel
import app.model.Category
import org.koin.core.component.KoinComponent
import java.util.concurrent.TimeUnit

class Onboard2Fragment : BackgroundAudioFragment<Onboard2ViewModel, Onboard2Binding>(), KoinComponent {

    override val layoutId = R.layout.fragment_onboard2

    companion object {
        fun newInstance() = Onboard2Fragment()
    }

    override val screenName = "Onboard2Fragment"

    override fun provideViewModel() = createViewModel(Onboard2ViewModel::class.java)

    override fun initView(view: View, savedInstanceState: Bundle?) = binding.run {
        progressView.setProgress(30f)
        // The subtitle is formatted with the name of the chosen face part. When none is stored,
        // on_board2_sub_title_abt is used instead.
        subTitleTextView.text = store.selectedPlan?.let { getString(it.titleRes) }
            ?.let { getString(R.string.on_board2_sub_title, it) }
            ?: run { getString(R.string.on_board2_sub_title_abt) }

        // Falls back to Category.fromId(1) when no face part is stored.
        val adapter = PageBoardAdapter(store.selectedPlan ?: Category.fromId(1)) {
            // Any tap stops auto-scroll, even when it maps to no text pair and no dialog opens.
            carouselView.stopAutoScroll()
            // The pair is passed to the dialog in the order the adapter builds it: the name string
            // first, then the feedback string.
            it?.let { (t, s) -> DialogMore.show(requireActivity(), t, s) }
            log("hujhkj999 text == $it")
        }
        // One page per card: Page(n) makes card n the visible item of that page.
        adapter.submitPages(
            listOf(
                PageBoardAdapter.Page(0),
                PageBoardAdapter.Page(1),
                PageBoardAdapter.Page(2),
                PageBoardAdapter.Page(3),
                PageBoardAdapter.Page(4),
            )
        )

        // Highlights the indicator child whose index equals the reported position; a null index
        // gives every indicator the other-position background.
        binding.carouselView.setAction { index ->
            currentPosLayout.children.forEachIndexed { sIndex, sView ->
                sView.setBackgroundResource(if (index != null && sIndex == index) R.drawable.bg_current_pos else R.drawable.bg_other_pos)
            }
        }
        carouselView.setItemMargin(resources.resourcesDpToPxInt(16))
        // Centres a span of 332 dp by halving the leftover screen width; for example, a 1080 px
        // screen where 332 dp comes to 996 px gives (1080 - 996) / 2 = 42 px.
        carouselView.setPreviewOffset((resources.displayMetrics.widthPixels - resources.resourcesDpToPxInt(332)) / 2)
        carouselView.setAdapter(adapter)
        carouselView.startAutoScroll(5, TimeUnit.SECONDS)
    }

    /**
     * The view model is notified before super.onPause; the cast throws if the host is not a
     * StartActivity.
     */
    override fun onPause() {
        viewModel.onPauseAction()
        super.onPause()
        (requireActivity() as StartActivity).apply {
            applyStatusBarOffset()
        }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as StartActivity).resetStatusBarOffset()
    }

    /**
     * Every view state falls into the empty branch, so no state changes the screen.
     */
    override fun handleEvent(state: ViewState) = when (state) {
        else -> {}
    }

}
