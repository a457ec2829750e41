/*
 * Plays a scripted onboarding chat: boss messages are typed out one character at a time, and the
 * user answers with a name, an age and two option picks. Each stage starts from the completion
 * callback of the previous bubble, usually through containerLayout.postDelayed with a short pause.
 * Most delayed steps return early if the fragment is detached or hidden, which stops the rest of
 * the chain. The name and age stages share the edit field and secondImageView, rebinding their
 * listeners so only the current stage's submit runs. The name and age are written to store, and
 * the age string also builds the ChatOptionsView items.
 */
package app.onboard

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import app.audio.base.BackgroundAudioFragment
import app.databinding.Onboard1BaseBinding
import app.ui.shat.BelowView
import app.ui.shat.BossView
import app.ui.shat.ChatOptionsView
import app.ui.shat.UserView
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.fragmentDpToPxInt
import client.boonbon.boonbonsdk.utilities.ext.hideSoftKeyboard
import client.boonbon.boonbonsdk.utilities.ext.logDebug
import client.boonbon.boonbonsdk.utilities.ext.sanitize
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import client.boonbon.boonbonsdk.utilities.ext.showKeyboard
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.ui.start.StartActivity
import com.pelneren.faceyoga.ui.start.onboard1.Onboard1ViewModel
import hi.InputValidator
import kotlin.jvm.internal.Ref
import org.koin.core.component.KoinComponent

/**
 * The fragment must be hosted by StartActivity, because onPause and onResume cast the activity to
 * it.
 */
class Onboard1Fragment2 : BackgroundAudioFragment<Onboard1ViewModel, Onboard1BaseBinding>(), KoinComponent {

    companion object {
        fun newInstance() = Onboard1Fragment2()
    }

    override val layoutId = R.layout.fragment_onboard1

    override fun provideViewModel(): Onboard1ViewModel {
        return createViewModel(Onboard1ViewModel::class.java)
    }

    override val screenName = "Onboard1Fragment"

    /**
     * The reset runs before initFakeChat, so the first intro bubble is added to an empty
     * container.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        setupListeners()
        initFakeChat()
    }

    /**
     * Despite its name, it attaches no listeners; initFakeChat attaches the submit handlers later,
     * once both intro bubbles finish typing.
     */
    private fun setupListeners() {
        // Clear the chat and focus the input
        binding.containerLayout.removeAllViews()
        binding.editText.requestFocus()
    }

    /**
     * Types two fixed intro messages one after the other, with a 100 ms pause between them. It
     * then reveals and clears the name input, hides blockView, sets the name hint and binds both
     * Done and secondImageView to submitName. The keyboard opens after a further 100 ms.
     */
    private fun initFakeChat() {
        val notify1 = getString(R.string.itemBossNotify0)
        val notify2 = getString(R.string.itemBossNotify1)
        showTypewriterBubble(notify1) {
            binding.containerLayout.postDelayed({
                // If the fragment is gone or hidden, the step returns. Every later step is
                // scheduled only from inside this one, so the rest of the intro never runs.
                if (isDetached || !isVisible) return@postDelayed
                showTypewriterBubble(notify2) {
                    binding.containerLayout.postDelayed({
                        if (isDetached || !isVisible) return@postDelayed
                        binding.editFrameLayout.setVisible(true)
                        binding.editText.setText("")
                        binding.blockView.setVisible(false)
                        binding.editText.hint = getString(R.string.name_user)
                        // Returning true marks the Done action as handled; any other action
                        // returns false and is left to default handling.
                        binding.editText.setOnEditorActionListener { _, actionId, _ ->
                            if (actionId == EditorInfo.IME_ACTION_DONE) {
                                submitName()
                                true
                            } else {
                                false
                            }
                        }
                        binding.secondImageView.setOnClickListener {
                            submitName()
                        }
                        // The keyboard is shown in its own delayed post, after the input frame has
                        // been made visible.
                        binding.editText.postDelayed({
                            if (isDetached || !isVisible) return@postDelayed
                            binding.editText.showKeyboard()
                        }, 100)
                    }, 100)
                }
            }, 100)
        }
    }

    /**
     * Adds a BossView 276 dp wide and schedules one post per character, 35 ms apart, each
     * redrawing the text so far with a trailing "|" cursor. For "Hi!" the posts run at 0, 35 and
     * 70 ms and show "H|", "Hi|" and then "Hi!". Empty text schedules nothing, so actionNext is
     * never called. If the last post is skipped by the visibility check, actionNext is not called
     * either.
     */
    private fun showTypewriterBubble(
        text: String,
        actionNext: () -> Unit
    ) {
        val bossView = BossView(requireActivity())
        binding.containerLayout.addView(bossView)
        val cl = bossView.layoutParams as LinearLayout.LayoutParams
        cl.width = fragmentDpToPxInt(276)
        bossView.layoutParams = cl
        // A mutable holder shared by all posted runnables, so each appends to the text left by the
        // one before it.
        val builder = Ref.ObjectRef<String>()
        builder.element = ""
        // Post-incremented, so the first character is posted with zero delay.
        var animIndex = 0
        val count = text.count()
        for ((i, char) in text.withIndex()) {
            binding.containerLayout.postDelayed({
                if (isDetached || !isVisible) return@postDelayed

                // Strips the cursor added by the previous step before the next character is
                // appended.
                builder.element = builder.element.replace("|", "")
                // Every character but the last gets a "|" after it, so the cursor disappears only
                // once the full text is shown.
                builder.element = builder.element + if (i < (count - 1)) {
                    "$char|"
                } else {
                    // actionNext runs before setNotify draws the last character; callers mostly
                    // post their next step with a delay, so the final text appears first.
                    actionNext()
                    char
                }
                bossView.setNotify(builder.element)
                binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }, 35 * animIndex++.toLong())
        }
    }

    /**
     * Adds the user's reply as a UserView, shown at once without the typing effect, then scrolls
     * to the bottom.
     */
    private fun showUserBubble(text: String) {
        val bossView = UserView(requireActivity())
        bossView.setNotify(text)
        binding.containerLayout.addView(bossView)
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * Saves the entered name and moves the chat to the age question; once the boss reply finishes,
     * the hint, listeners and input type switch to the age stage.
     */
    private fun submitName() {
        // Trimmed before sanitize, and the value passed to store is trimmed again afterwards.
        val name = sanitize(binding.editText.text.toString().trim())
        // Blank input returns before any view changes, so the field stays open for another try.
        if (name.isEmpty()) return
        binding.blockView.setVisible(true)
        binding.editText.hideSoftKeyboard()
        binding.editText.setText("")
        logDebug("jkkjkjkjkj7777 name == $name")
        binding.editFrameLayout.setVisible(false)
        store.setUserName(name.trim())
        // Update UI with name
        binding.containerLayout.postDelayed({
            if (isDetached || !isVisible) return@postDelayed
            // The boss reply is formatted with the local name, while the user bubble below shows
            // the value read back from store.
            val notify = getString(R.string.itemBossNotify2, name)
            // The bubble shows the name read back from store, or "" if it returns null.
            showUserBubble(store.getUserName() ?: "")
            logDebug("jkkjkjkjkj7777 chat_1_name")
            showTypewriterBubble(notify) {
                binding.containerLayout.postDelayed({
                    if (isDetached || !isVisible) return@postDelayed
                    binding.blockView.setVisible(false)
                    binding.editFrameLayout.setVisible(true)
                    // Switches the same edit field to numeric input for the age question.
                    binding.editText.inputType = InputType.TYPE_CLASS_NUMBER
                    binding.editText.setText("")
                    binding.blockView.setVisible(false)
                    binding.editText.hint = getString(R.string.are_user)
                    // Setting new listeners replaces the name handlers, so from now on Done and
                    // secondImageView call submitAge.
                    binding.editText.setOnEditorActionListener { _, actionId, _ ->
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            submitAge()
                            true
                        } else {
                            false
                        }
                    }
                    binding.secondImageView.setOnClickListener {
                        submitAge()
                    }
                    binding.editText.postDelayed({
                        if (isDetached || !isVisible) return@postDelayed
                        binding.editText.showKeyboard()
                        binding.editText.requestFocus()
                    }, 100)
                }, 100)
            }
        }, 100)
    }

    /**
     * Continues after the age with two boss messages, then a ChatOptionsView built from the age,
     * whose chosen item is echoed and answered. Two more boss messages follow, then a BelowView
     * choice that is also echoed. A final message uses the stored name, after which the input
     * frame is hidden and finishStepTextView is shown.
     */
    private fun showAgeNotify(are: String) {
        // Checked on entry because submitAge posts this call without a visibility check of its
        // own.
        if (isDetached || !isVisible) return
        val notify = getString(R.string.itemBossNotify3, are)
        showTypewriterBubble(notify) {
            binding.containerLayout.postDelayed({
                if (isDetached || !isVisible) return@postDelayed
                val notify2 = getString(R.string.itemBossNotify4)
                showTypewriterBubble(notify2) {
                    binding.containerLayout.postDelayed({
                        if (isDetached || !isVisible) return@postDelayed
                        val options = ChatOptionsView(requireActivity())
                        // The age string is converted to Int here. In the callback, the second
                        // value is shown as the user's reply and the third is typed as the boss
                        // answer.
                        options.bindItems(are.toInt()) {
                            // Handle option selection
                            binding.containerLayout.postDelayed({
                                if (isDetached || !isVisible) return@postDelayed

                                // Display the selected user's choice
                                showUserBubble(it.second)
                                logDebug("jkkjkjkjkj7777 chat_3_pain")

                                // Post delayed to show the third message (it.third)
                                binding.containerLayout.postDelayed({
                                    if (isDetached || !isVisible) return@postDelayed

                                    // Display the third message bubble
                                    showTypewriterBubble(it.third) {

                                        // After the third message is displayed, continue the chat
                                        binding.containerLayout.postDelayed({
                                            if (isDetached || !isVisible) return@postDelayed

                                            val notify5 = getString(R.string.itemBossNotify5)
                                            showTypewriterBubble(notify5) {
                                                binding.containerLayout.postDelayed({
                                                    if (isDetached || !isVisible) return@postDelayed
                                                    val notify6 = getString(R.string.itemBossNotify6)
                                                    showTypewriterBubble(notify6) {
                                                        // Added to the container only after its callback is
                                                        // set; the chosen item's first value is echoed as
                                                        // the user's reply.
                                                        val options = BelowView(requireActivity())
                                                        // This callback is not posted, so the echo appears
                                                        // at once and only the next boss message waits 100
                                                        // ms.
                                                        options.setAre {
                                                            // Handle option selection
                                                            if (isDetached || !isVisible) return@setAre

                                                            // Display the selected user's choice
                                                            showUserBubble(it.first)
                                                            logDebug("jkkjkjkjkj7777 chat_4_face")

                                                            binding.containerLayout.postDelayed({
                                                                if (isDetached || !isVisible) return@postDelayed
                                                                binding.scrollView.fullScroll(View.FOCUS_DOWN)

                                                                // Reads the name back from store, since this runs
                                                                // outside submitName where the local value lived.
                                                                val notify7 = getString(R.string.itemBossNotify7, store.getUserName())
                                                                showTypewriterBubble(notify7) {
                                                                    // The input frame stays hidden from here on, and
                                                                    // finishStepTextView marks the end of the chat.
                                                                    binding.editFrameLayout.setVisible(false)
                                                                    binding.finishStepTextView.setVisible(true)
                                                                    binding.containerLayout.postDelayed({
                                                                        if (isDetached || !isVisible) return@postDelayed
                                                                        binding.scrollView.fullScroll(View.FOCUS_DOWN)
                                                                    }, 50)
                                                                }
                                                            }, 100)
                                                        }
                                                        binding.containerLayout.addView(options)
                                                        // The scroll is posted after addView so it runs once
                                                        // the new options view has been laid out.
                                                        binding.containerLayout.postDelayed({
                                                            if (isDetached || !isVisible) return@postDelayed
                                                            binding.scrollView.fullScroll(View.FOCUS_DOWN)
                                                        }, 100)
                                                    }
                                                }, 100)
                                            }
                                        }, 100)
                                    }
                                }, 100)
                            }, 100)
                        }
                        binding.containerLayout.addView(options)
                        binding.containerLayout.postDelayed({
                            if (isDetached || !isVisible) return@postDelayed
                            binding.scrollView.fullScroll(View.FOCUS_DOWN)
                        }, 100)
                    }, 100)
                }
            }, 100)
        }
    }

    /**
     * Reads the age text and checks it with InputValidator. If it passes, the age is stored as an
     * Int, echoed as a user bubble, and showAgeNotify starts after 100 ms.
     */
    private fun submitAge() {
        val are = binding.editText.text.toString()
        // Empty or rejected input returns with the field left open and unchanged.
        if (are.isEmpty() || !InputValidator.isValid(are)) return
        binding.blockView.setVisible(true)
        binding.editFrameLayout.setVisible(false)
        binding.editText.hideSoftKeyboard()
        binding.editText.setText("")
        logDebug("jkkjkjkjkj7777 are == $are")
        // store receives the number, while the bubble and showAgeNotify use the original string.
        store.setAge(are.toInt())
        // Update UI with age
        showUserBubble(are)
        logDebug("jkkjkjkjkj7777 chat_2_age")
        binding.containerLayout.postDelayed({ showAgeNotify(are) }, 100)
    }

    /**
     * ViewState events are ignored; the chat is driven only by its own callbacks and posts.
     */
    override fun handleEvent(state: ViewState) {
    }

    /**
     * After the base onPause, the StartActivity status bar offset is applied.
     */
    override fun onPause() {
        // The background music is paused before the base class runs its own onPause.
        pauseBackground()
        super.onPause()
        (requireActivity() as StartActivity).applyStatusBarOffset()
    }

    /**
     * Runs the base onResume first, then resets the status bar offset applied in onPause.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as StartActivity).resetStatusBarOffset()
    }

}
