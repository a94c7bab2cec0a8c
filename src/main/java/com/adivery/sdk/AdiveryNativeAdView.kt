/*
 * A FrameLayout that inflates a native ad layout, requests an ad for a placement id, and fills the
 * layout's headline, call-to-action, description, advertiser, icon and media views from the ad it
 * receives. The placement id and layout come from XML attributes or from setters. loadAd passes
 * nativeCallback to Adivery.loadNativeAd, and that callback's onAdLoaded stores the ad and calls
 * refreshAd. refreshAd binds only once both an ad and a layout with a call-to-action view are
 * present, so the layout and the ad may arrive in either order. It picks the Adivery or AdMob
 * binding by the ad's runtime type.
 */
package com.adivery.sdk

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.adivery.sdk.networks.adivery.AdiveryNativeAd
import com.adivery.sdk.networks.admob.AdMobNativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class AdiveryNativeAdView : FrameLayout {

    private var placementId: String? = null
    var headlineView: TextView? = null
    var descriptionView: TextView? = null
    var advertiserView: TextView? = null
    var callToActionView: Button? = null
    var iconView: ImageView? = null
    private var nativeAd: NativeAd? = null
    private var listener: AdiveryAdListener? = null

    /**
     * Forwards each event to the listener unchanged. On load, the listener hears onAdLoaded before
     * the ad is bound.
     */
    private val nativeCallback = object : AdiveryNativeCallback {
        override fun onAdClicked() {
            notifyAdClicked()
        }

        override fun onAdLoadFailed(reason: String) {
            notifyError(reason)
        }

        override fun onAdLoaded(ad: NativeAd) {
            notifyAdLoaded()
            setNativeAd(ad)
        }

        override fun onAdShowFailed(reason: String) {
            notifyError(reason)
        }

        override fun onAdShown() {
            notifyAdShown()
        }
    }

    private fun setNativeAd(ad: NativeAd) {
        // the AdMob ad that this one replaces is released
        (nativeAd as? AdMobNativeAd)?.nativeAd?.destroy()
        // The new ad must be stored before refreshAd runs, because refreshAd chooses the binding
        // from nativeAd's type.
        nativeAd = ad
        refreshAd()
    }

    constructor(context: Context) : super(context, null) {
        readAttributes(context, null)
    }

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) {
        readAttributes(context, attributes)
    }

    constructor(context: Context, attributes: AttributeSet?, defStyleAttr: Int) : super(context, attributes, defStyleAttr) {
        readAttributes(context, attributes)
    }

    @SuppressLint("NewApi")
    constructor(context: Context, attributes: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attributes, defStyleAttr, defStyleRes) {
        readAttributes(context, attributes)
    }

    /**
     * Every constructor calls this. A layout of -1 means the attribute was absent, and the view
     * fields then stay null until setNativeAdLayout is called. Both typed arrays are recycled in
     * finally even if reading throws.
     */
    fun readAttributes(context: Context, attrs: AttributeSet?) {
        val styles = context.theme.obtainStyledAttributes(attrs, R.styleable.AdiveryNativeAdView, 0, 0)
        val adStyles = context.theme.obtainStyledAttributes(attrs, R.styleable.Ad, 0, 0)
        val layout: Int
        try {
            layout = styles.getResourceId(R.styleable.AdiveryNativeAdView_adivery_native_ad_layout, -1)
            placementId = adStyles.getString(R.styleable.Ad_placement_id)
        } finally {
            styles.recycle()
            adStyles.recycle()
        }

        if (layout != -1) {
            setNativeAdLayout(layout)
        }
    }

    /**
     * Removes earlier children and inflates the layout into this view, then looks up the fixed
     * ids. Headline and call-to-action are required, and require throws IllegalArgumentException
     * when either is missing. Description, advertiser and icon may be absent and are skipped
     * during binding. The closing refreshAd binds an ad that was loaded before the layout was set.
     */
    fun setNativeAdLayout(@LayoutRes layout: Int) {
        removeAllViews()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(layout, this, true)
        headlineView = findViewById(R.id.adivery_headline)
        descriptionView = findViewById(R.id.adivery_description)
        advertiserView = findViewById(R.id.adivery_advertiser)
        callToActionView = findViewById(R.id.adivery_call_to_action)
        iconView = findViewById(R.id.adivery_icon)

        require(headlineView != null) { "You must provide adivery_headline in native ad layout." }
        require(callToActionView != null) { "You must provide adivery_call_to_action in native ad layout." }

        refreshAd()
    }

    fun setPlacementId(placementId: String?) {
        this.placementId = placementId
    }

    fun setListener(listener: AdiveryAdListener?) {
        this.listener = listener
    }

    fun loadAd(placementId: String?) {
        this.placementId = placementId
        loadAd()
    }

    /**
     * With no placement id, nothing is requested and no listener event fires.
     */
    fun loadAd() {
        if (placementId != null)
            Adivery.loadNativeAd(getContext(), placementId!!, nativeCallback)
    }

    /**
     * Only an AdMob ad holds an SDK object to destroy. For an Adivery ad, only the click listener
     * is cleared.
     */
    fun unbindNativeAd() {
        callToActionView?.setOnClickListener(null)
        val ad = nativeAd
        if (ad is AdMobNativeAd) {
            ad.nativeAd.destroy()
        }
    }

    /**
     * refreshAd reaches this only when nativeAd is an AdiveryNativeAd and callToActionView is
     * non-null, and the cast and !! rely on that. The animation listener receives the ad and this
     * view.
     */
    fun bindNativeAd() {
        val ad = nativeAd as AdiveryNativeAd
        ViewAnimations.animate(
            this, 1000, 0.9f,
            NativeAdAnimationListener(ad, this)
        )
        headlineView!!.text = ad.headline
        callToActionView!!.text = ad.callToAction
        callToActionView!!.setOnClickListener(
            NativeAdClickListener(ad)
        )
        // A null description or advertiser becomes "", which setTextOrHide turns into a hidden
        // view.
        setTextOrHide(descriptionView, ad.description ?: "")
        setTextOrHide(advertiserView, ad.advertiser ?: "")
        setImageOrHide(iconView, ad.icon)
        val imageView = findViewById<AdiveryNativeAdMediaView>(R.id.adivery_image)
        imageView?.setMediaImage(ad.image)
    }

    /**
     * Wraps the bound views in a new NativeAdView from the Google Mobile Ads SDK, registers them
     * as its asset views and attaches the AdMob ad to it. That wrapper is then added as a child of
     * this layout.
     */
    fun bindAdMobNativeAd() {
        val ad = nativeAd as AdMobNativeAd
        val adView = NativeAdView(context)
        ViewAnimations.animate(this, 1000, 0.90f, AdMobAnimationListener(ad, this))
        headlineView?.text = ad.headline
        callToActionView?.text = ad.callToAction
        adView.headlineView = headlineView
        adView.callToActionView = callToActionView
        setTextOrHide(descriptionView, ad.description ?: "")
        setTextOrHide(advertiserView, ad.advertiser ?: "")
        setImageOrHide(iconView, ad.icon)
        val imageView = findViewById<AdiveryNativeAdMediaView>(R.id.adivery_image)
        // If the SDK MediaView class can be loaded, the ad's media content is shown. Otherwise the
        // ad's static image is used.
        if (isMediaViewAvailable()) {
            adView.mediaView = imageView?.setMediaContent(ad.nativeAd.mediaContent)
        } else {
            adView.imageView = imageView?.setMediaImage(ad.image)
        }
        adView.bodyView = descriptionView
        adView.advertiserView = advertiserView
        adView.iconView = iconView
        adView.setNativeAd(ad.nativeAd)
        addView(adView)
    }

    /**
     * Cancels any running animation before rebinding. The two type checks are independent, and an
     * ad of neither type binds nothing.
     */
    fun refreshAd() {
        cancelAnimations()
        val ad = nativeAd
        if (ad != null && callToActionView != null) {
            if (ad is AdiveryNativeAd) {
                bindNativeAd()
            }
            if (ad is AdMobNativeAd) {
                bindAdMobNativeAd()
            }
        }
    }

    fun notifyError(error: String) {
        listener?.onError(error)
    }

    fun notifyAdLoaded() {
        listener?.onAdLoaded()
    }

    fun notifyAdShown() {
        listener?.onAdShown()
    }

    fun notifyAdClicked() {
        listener?.onAdClicked()
    }

    /**
     * Empty text hides the view rather than leaving a blank line. A null view, for example an id
     * missing from the layout, is ignored.
     */
    fun setTextOrHide(textView: TextView?, text: String) {
        if (textView != null) {
            if (TextUtils.isEmpty(text)) {
                textView.visibility = View.GONE
            } else {
                textView.visibility = View.VISIBLE
                textView.text = text
            }
        }
    }

    /**
     * A null drawable hides the image view. A null image view is ignored.
     */
    fun setImageOrHide(imageView: ImageView?, drawable: Drawable?) {
        if (imageView != null) {
            if (drawable == null) {
                imageView.visibility = View.GONE
            } else {
                imageView.visibility = View.VISIBLE
                imageView.setImageDrawable(drawable)
            }
        }
    }

    fun cancelAnimations() {
        ViewAnimations.cancel(this)
    }

    // Checks whether the AdMob MediaView class is on the classpath.
    fun isMediaViewAvailable(): Boolean {
        return try {
            Class.forName("com.google.android.gms.ads.nativead.MediaView")
            true
        } catch (e: ClassNotFoundException) {
            false
        }

    }

    /**
     * Detaching clears the call-to-action listener in unbindNativeAd, so re-attaching sets it
     * again for Adivery ads. The click reads nativeAd when it happens, not when the listener was
     * set.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val ad = nativeAd
        if (ad is AdiveryNativeAd) {
            callToActionView?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    (nativeAd as AdiveryNativeAd).recordClick()
                }
            })
        }
    }

    /**
     * Stops animations first, then releases the AdMob ad or the click listener.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimations()
        unbindNativeAd()
    }

}
