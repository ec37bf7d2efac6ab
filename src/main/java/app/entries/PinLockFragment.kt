/*
 * Keeps the "More" tab in step with the "Password" flag in the "Screenlock" preferences. showLock
 * reads that flag on every resume to set the switch and to show or hide the PIN rows, so returning
 * from SetPinActivity shows whatever that screen saved. Every launch goes through open, which
 * first calls setLockOnResume(false) and passes the stored PIN as the "pass" extra when one is
 * given.
 */
package app.entries

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import app.util2.UiHelperKt.setLockOnResume
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity.AhievementsActivity
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity.RemainderActivity
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity.SecurityQuestionActivity
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity.SetPinActivity

/**
 * The "More" tab: the PIN lock on (through SetPinActivity) and off, a new PIN, the security question,
 * reminders and achievements.
 */
class PinLockFragment : Fragment() {
    private lateinit var prefs: SharedPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_pin_lock, container, false)
        // prefs is set only here, so showLock works only once onCreateView has run, as it has by
        // onResume.
        prefs = requireContext().getSharedPreferences("Screenlock", Context.MODE_PRIVATE)
        val lock = view.findViewById<SwitchCompat>(R.id.switch_password_Btn)
        lock.setOnClickListener {
            // By the time the click arrives, isChecked already holds the switch's new state.
            if (lock.isChecked) {
                // The lock is on only once SetPinActivity has saved a PIN.
                lock.isChecked = false
                open(SetPinActivity::class.java)
            } else {
                // Turning the lock off clears only the flag; the stored "apppin" stays.
                prefs.edit().putBoolean("Password", false).apply()
                showLock()
            }
        }
        view.findViewById<View>(R.id.txt_pass).setOnClickListener { open(SetPinActivity::class.java) }
        view.findViewById<View>(R.id.lblsecurity).setOnClickListener {
            // The saved PIN goes along as "pass", or null when none is stored.
            open(SecurityQuestionActivity::class.java, prefs.getString("apppin", null))
        }
        view.findViewById<View>(R.id.reminder_TextView).setOnClickListener { open(RemainderActivity::class.java) }
        view.findViewById<View>(R.id.show_All_Achievement_TxtView).setOnClickListener { open(AhievementsActivity::class.java) }
        return view
    }

    override fun onResume() {
        super.onResume()
        showLock()
    }

    // A new PIN and the security question (which saves the PIN it is given) need the lock on.
    private fun showLock() {
        val on = prefs.getBoolean("Password", false)
        requireView().findViewById<SwitchCompat>(R.id.switch_password_Btn).isChecked = on
        val rows = if (on) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.txt_pass).visibility = rows
        requireView().findViewById<View>(R.id.lblsecurity).visibility = rows
    }

    private fun open(screen: Class<*>, pass: String? = null) {
        setLockOnResume(false)
        // A null pass still adds the "pass" key, with a null value.
        startActivity(Intent(requireContext(), screen).putExtra("pass", pass))
    }
}
