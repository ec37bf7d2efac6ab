/*
 * Shows a tappable, animated gift icon only while an interstitial ad is loaded, and plays a burst
 * animation and then the ad when the icon is tapped. The init block finds both image views, hides
 * them, starts the gift's looping animation and asks InterstitialAds for an ad. The callback
 * passed there drives visibility: it shows the gift once the ad has loaded, and it hides
 * everything and requests another ad when the ad closes or fails. onClick reads the held ad
 * through showAdIfReady, so it depends on loadGiftAd having been called in init.
 */
package app.ads

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.util2.UiHelperKt.setLockOnResume
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R
import com.google.android.gms.ads.InterstitialAd

    class GiftAdController internal constructor(private val mActivity: Activity) :
        View.OnClickListener {
        private val giftImage: AppCompatImageView
        private val giftBlastImage: AppCompatImageView
        /**
         * Set from loadGiftAd's return value, and replaced each time a new load starts after a
         * close or a failure.
         */
        private var giftAd: InterstitialAd? = null
        private fun setListeners() {
            giftImage.setOnClickListener(this)
        }

        private fun showAdIfReady(): Boolean {
            if (giftAd!!.isLoaded) {
                giftAd!!.show()
                return true
            }
            return false
        }

        private fun loadGiftAd() {
            giftAd = InterstitialAds.getInstance()!!.loadInterstitial(
                mActivity,
                object : InterstitialAds.InterstitialCallback {
                    override fun onAdLoaded() {
                        giftImage.visibility = View.VISIBLE
                        giftBlastImage.visibility = View.GONE
                    }

                    override fun onAdClosed() {
                        giftImage.visibility = View.GONE
                        giftBlastImage.visibility = View.GONE
                        loadGiftAd()
                    }

                    override fun onAdFailedToLoad() {
                        giftImage.visibility = View.GONE
                        giftBlastImage.visibility = View.GONE
                        loadGiftAd()
                    }
                })
        }

        override fun onClick(view: View) {
            if (view === giftImage) {
                giftImage.visibility = View.GONE
                giftBlastImage.visibility = View.VISIBLE
                setLockOnResume(false)
                giftBlastImage.setBackgroundResource(R.drawable.blast_anim)
                (giftBlastImage.background as AnimationDrawable).start()
                // If the ad is not ready yet, both images are hidden, so the gift does not
                // reappear until onAdLoaded fires for the current load.
                if (!showAdIfReady()) {
                    giftImage.visibility = View.GONE
                    giftBlastImage.visibility = View.GONE
                }
            }
        }

        /**
         * The views must be found before loadGiftAd runs, because its callbacks write to them.
         */
        init {
            giftImage = mActivity.findViewById(R.id.iv_gift)
            giftBlastImage = mActivity.findViewById(R.id.iv_gift_blast)
            giftImage.visibility = View.GONE
            giftBlastImage.visibility = View.GONE
            giftImage.setBackgroundResource(R.drawable.animation_list_filling)
            (giftImage.background as AnimationDrawable).start()
            loadGiftAd()
            setListeners()
        }
    }
