/*
 * Gives a ViewPager2 two identical input pages, and after every edit each page reports its text
 * through one shared callback.
 */
package app.room.ui2

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.symx.yuelv.R

/** The loudspeaker's two pages (small and big broadcast), each an input; the typed text goes to onInput. */
class LoudSpeakerPagerAdapter(activity: FragmentActivity, private val onInput: (String) -> Unit) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2

    /**
     * A fresh page is made per request and gets onInput directly; a page restored by the fragment
     * manager after recreation keeps onInput null and reports nothing.
     */
    override fun createFragment(position: Int): Fragment = InputPage().also { it.onInput = onInput }

    /** One page: the message input. */
    class InputPage : Fragment() {
        var onInput: ((String) -> Unit)? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.room_page_loud_speaker, container, false)

        /**
         * The layout's root view must be an EditText, or this cast throws.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            (view as EditText).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // The whole current text is passed after each change, so clearing the field
                    // reports an empty string.
                    onInput?.invoke(s?.toString() ?: "")
                }
            })
        }
    }
}
