/*
 * Runs the app's launch sequence: it schedules daily notifications, clears the first-run flag,
 * refreshes the alarm service, starts the ads SDK, plays the splash and loader animations, and
 * then either checks the app version online or goes straight to billing. Billing setup, or its
 * absence, leads to redirectToNextActivity. That method either opens EntryDataActivity at once or
 * loads an interstitial and waits on a SplashTimer. The timer, the lifecycle methods and the ad
 * callbacks all share interstitialAd, countDownTimer and adFailed. Navigation happens when the
 * timer finishes without a loaded ad or when a shown ad is closed.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.bumptech.glide.Glide
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity.BaseActivity
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity.EntryDataActivity
import app.ads.AdShowFlag
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.ads.EventLogger
import app.ads.InterstitialAds
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.inapp.InAppPurchaseHelper
import network.ApiClient
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.prefs.LaunchPrefs
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.prefs.ResetTask
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.service.AlarmService
import app.util.Listener
import com.tools.alarm.extensions.AlarmUtils
import app.util.AppScopesKt.ioScope
import app.util.AppScopesKt.mainScope
import app.util.dailyNotifications
import app.util.isOnline
import app.util.showAlert
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launch flow: optional version check online, then billing setup, then either the ad path or
 * straight on, ending in EntryDataActivity.
 */
class SplashScreen : BaseActivity(), InterstitialAds.InterstitialCallback,
    InAppPurchaseHelper.PurchaseCallback {
    /**
     * Set only by loadAds; while it is null, onPause and onResume skip all ad handling.
     */
    private var interstitialAd: InterstitialAd? = null
    private val tag = SplashScreen::class.java.simpleName
    /**
     * Replaced by each loadAds or startShortTimer call, cancelled in onPause and restarted in
     * onResume.
     */
    internal var countDownTimer: SplashTimer? = null
    /**
     * Set when loading fails, when the timer ends without an ad, or when the activity pauses with
     * an ad pending; it is only read in onResume, for logging.
     */
    private var adFailed = false


    override fun provideActivity(): Activity {
        return this
    }

    override fun onContentReady() {
        dailyNotifications()
        // The flag is written only while it is still set, so later launches skip the write.
        if (LaunchPrefs(getActivity()).isFirstRun()) {
            LaunchPrefs(getActivity()).setFirstRun(false)
        }
        // Offline launches skip the version check and go straight to billing. Online launches
        // reach billing only once the check answers no update, fails or throws.
        if (getActivity().isOnline()) {
            checkForceUpdate()
        } else {
            Log.i(tag, "offline")
            initBillingClient()
        }

        // From API 26 this service is started with startForegroundService, which expects the
        // service to call startForeground soon after; older versions use startService with the
        // same refresh action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(
                Intent(
                    this@SplashScreen, AlarmService::class.java
                ).setAction(
                    AlarmUtils.getActionRefresh()
                )
            )
        } else startService(
            Intent(
                this@SplashScreen, AlarmService::class.java
            ).setAction(
                AlarmUtils.getActionRefresh()
            )
        )
        MobileAds.initialize(this, getString(R.string.admob_app_id))
        Glide.with(this).load(R.raw.ic_splash).into(findViewById<ImageView>(R.id.animation_Imagview))

        // The Lottie loader takes its animation from the asset named here and plays it on the anim
        // view.
        val loaderAnimation: LottieAnimationView = findViewById(R.id.anim)
        loaderAnimation.setAnimation("loder.json")
        val loaderImage: ImageView = findViewById<ImageView>(R.id.anim)
        loaderImage.setSoundEffectsEnabled(true)
        findViewById<LottieAnimationView>(R.id.anim).playAnimation()
    }

    override fun initData() {}
    override fun setupListeners() {}
    /**
     * Makes the same choice as redirectToNextActivity, but its no-ad branch still waits for a
     * SplashTimer. That timer's onFinish then opens the entry screen unless an ad is already
     * loaded.
     */
    fun startAdFlow() {
        Log.d(tag, "LetsGo: ")
        if (!AdShowFlag(getActivity()).shouldShowAd()) {
            startShortTimer()
            Log.d(":::splash:::", "LetsGo:not ads:")
        } else {
            loadAds()
            Log.d(":::splash:::", "LetsGo:ads load:")
        }
    }


    /**
     * The request runs on ioScope. Every outcome except "update needed" moves to mainScope to
     * start billing. In the update case, billing is never connected: the alert's onStart closes
     * the task's activities, and onStop builds a ResetTask and finishes this screen.
     */
    private fun checkForceUpdate(): Job {
        return ioScope.launch {
            val apiService = ApiClient().createServiceForActivity(getActivity())
            try {
                // await suspends until the response arrives; a network error thrown here goes to
                // the catch block, which still starts billing.
                val response = apiService.checkApkVersion(packageName, "1.2".toDouble()).await()
                // The body is checked for null here, so the !! below cannot throw.
                if (response.isSuccessful && response.body() != null) {
                    val updateInfo = response.body()
                    Log.e(tag, "message: " + updateInfo!!.message)
                    if (updateInfo.isNeedToUpdate) {
                        Log.i(tag, "is_need_to_update: true")
                        mainScope.launch {
                            this@SplashScreen.showAlert(
                                getString(R.string.update_required),
                                getString(
                                    R.string.update_message
                                ),
                                getString(R.string.update_positive),
                                getString(R.string.update_negative),
                                "fonts/poppins.ttf",
                                object : Listener {
                                    override fun onStart() {
                                        super.onStart()
                                        finishAffinity()
                                    }

                                    override fun onStop() {
                                        ResetTask(this@SplashScreen)
                                        finish()
                                    }
                                })
                        }
                    } else {
                        Log.e(tag, "is_need_to_update: false")
                        mainScope.launch {
                            initBillingClient()
                        }
                    }
                } else {
                    Log.e(tag, "isSuccessful: false")
                    mainScope.launch {
                        initBillingClient()
                    }
                }
            } catch (e: Exception) {
                Log.e(tag, e.toString())
                mainScope.launch {
                    initBillingClient()
                }
            }
        }
    }

    private fun initBillingClient() {
        // The connect call always runs on the UI thread. If getInstance returns null, the !!
        // throws, the catch only logs it, and no billing callback follows.
        runOnUiThread {
            try {
                val inAppPurchaseHelper: InAppPurchaseHelper? = InAppPurchaseHelper.getInstance()
                inAppPurchaseHelper!!.connect(getActivity(), this@SplashScreen)
            } catch (e: Exception) {
                Log.e(tag, "initBillingClient: " + e.message)
            }
        }
    }


    /**
     * Both billing callbacks end here. The ad path defers navigation to the timer or to the ad;
     * the other path navigates at once, without a timer.
     */
    private fun redirectToNextActivity() {
        if (AdShowFlag(getActivity()).shouldShowAd()) {
            Log.e(tag, "redirectToNextActivity: --->")
            loadAds()
        } else {
            Log.e(tag, "redirectToNextActivity: --->")
            openEntryActivity()
        }
    }

    private fun loadAds() {
        // The timer length depends on connectivity. A connected network gives SplashTimer(5000,
        // 1000), so the ad has up to 5 s to load; otherwise SplashTimer(1000, 1000) gives it 1 s.
        val connManager = applicationContext.getSystemService((Context.CONNECTIVITY_SERVICE)) as ConnectivityManager
        val networkInfo = connManager.activeNetworkInfo

        // Check if there is a network connected
        if (networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected) {
            countDownTimer = SplashTimer(5000, 1000)
        } else {
            countDownTimer = SplashTimer(1000, 1000)
        }

        countDownTimer!!.start()
        Log.i(tag, "Loading...")
        val mInterstitialAds: InterstitialAds? = InterstitialAds.getInstance()
        // Loading is asynchronous and reports to this activity's callbacks. The ad is shown only
        // from SplashTimer.onFinish or onResume, never from onAdLoaded.
        interstitialAd = mInterstitialAds!!.loadInterstitial(getActivity(), this)
    }

    private fun openEntryActivity() {
        // The timer is cancelled and dropped so neither a later onFinish nor onResume can start a
        // second navigation.
        countDownTimer?.cancel()
        countDownTimer = null
        // Clears any listener on the ad before leaving the splash.
        interstitialAd?.setAdListener(null)
        startActivity(Intent(getActivity(), EntryDataActivity::class.java))
    }

    /**
     * A fixed 1000 ms wait with 100 ms ticks. On this path no ad is requested, so onFinish usually
     * finds interstitialAd null and navigates.
     */
    private fun startShortTimer() {
        countDownTimer = if (!getActivity().isOnline()) {
            SplashTimer(1000, 100)
        } else {
            SplashTimer(1000, 100)
        }
        countDownTimer!!.start()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // The work moves to the main thread because redirectToNextActivity may build a
        // CountDownTimer and start activities, and CountDownTimer needs a thread with a Looper.
        GlobalScope.launch(Dispatchers.Main) {
            val inAppPurchaseHelper: InAppPurchaseHelper? = InAppPurchaseHelper.getInstance()
            inAppPurchaseHelper!!.restorePurchases()
            Log.i(tag, "IN_APP_BILLING | Done")
            redirectToNextActivity()
        }
    }

    override fun onBillingUnavailable() {
        Log.d(tag, "onBillingUnavailable: ")
        // Without billing, purchases are not restored, but the launch still reaches the ad or
        // entry decision.
        redirectToNextActivity()
    }

    override fun onPurchasedSuccess(purchase: Purchase) {
        Log.d(tag, "onPurchasedSuccess: ")
    }

    override fun onAdLoaded() {
        Log.i(tag, "onAdmobLoad")
    }

    override fun onProductAlreadyOwn() {
        Log.d(tag, "onProductAlreadyOwn: ")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back ends the whole process rather than returning to an earlier screen.
        System.exit(0)
        finishAffinity()
    }

    /**
     * Declared as an inner class so it can read interstitialAd and call openEntryActivity on the
     * enclosing splash.
     */
    inner class SplashTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {}

        // Shows the interstitial if it is ready by now, otherwise moves on
        override fun onFinish() {
            Log.i(tag, "countDownTimer: onFinish")
            if (interstitialAd != null && interstitialAd!!.isLoaded) {
                // Once the ad is shown, navigation waits for onAdClosed.
                interstitialAd!!.show()
            } else {
                adFailed = true
                openEntryActivity()
            }
        }
    }

    override fun onClick(view: View) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        // Logs an analytics event named after this class's simple name.
        EventLogger.logEvent(this, tag)
    }

    override fun onPause() {
        super.onPause()
        // Cancelling stops onFinish from navigating while the splash is hidden. A later start() in
        // onResume counts the full duration again, for example a fresh 5000 ms.
        if (countDownTimer != null) countDownTimer!!.cancel()
        if (interstitialAd != null) {
            adFailed = true
            Log.i(tag, "onPause")
        }
    }

    override fun onResume() {
        super.onResume()
        Log.i(tag, "onResume")
        // The timer was cancelled in onPause, so on return a ready ad is shown here directly;
        // otherwise the wait starts again.
        if (interstitialAd != null) {
            if (interstitialAd!!.isLoaded) {
                Log.i(tag, "Ads loaded..")
                interstitialAd!!.show()
            } else countDownTimer?.start()
        }
        if (adFailed) {
            Log.i(tag, "Ads not loaded or may be null")
        }
    }

    override fun onAdClosed() {
        Log.i(tag, "onAdmobClosed")
        // A closed ad is the navigation point for the ad path.
        openEntryActivity()
    }

    override fun onAdFailedToLoad() {
        Log.i(tag, "onAdmobFaild")
        // Only the flag is set here; the running timer's onFinish then finds no loaded ad and
        // opens the entry screen.
        adFailed = true
    }
}
