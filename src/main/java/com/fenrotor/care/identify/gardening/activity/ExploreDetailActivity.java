/*
 * Shows one article passed in the launching intent as a serialized Blog, with a Facebook banner ad
 * and an interstitial that stands between the user and leaving. onCreate inflates the binding and
 * sets it as content, then sets up ads, binds the article and wires the back image. Back, from the
 * image or the system key, goes through onBackPressed. There a loaded interstitial is shown and
 * its dismissal finishes the activity; otherwise the default back runs. onDestroy releases both
 * ads created in fb_Ad.
 */
package com.fenrotor.care.identify.gardening.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.PlantCardBinding;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.fenrotor.care.identify.gardening.R;
import com.fenrotor.care.identify.gardening.model.Blog;
import com.fenrotor.care.identify.gardening.utils.DebugLog;

import androidx.core.text.HtmlCompat;

/**
 * The explore article detail screen of the app.
 */
public class ExploreDetailActivity extends AppCompatActivity {
    public PlantCardBinding binding;
    /**
     * Resource id looked up in bindBlog from the name in the blog's image field; it is 0 when no
     * drawable has that name.
     */
    public int imageResId;
    public InterstitialAd interstitialAd;
    public AdView adView;
    public RelativeLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PlantCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // fb_Ad must follow setContentView because it looks up banner_container in the inflated
        // layout; it also creates the two ad objects that onDestroy later destroys.
        fb_Ad();
        loadBlog();
        setListeners();

    }
    @Override
    public void onDestroy() {
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    /* -------------------------------- Init -------------------------------- */

    /**
     * Sets the listeners for this activity.
     */
    public final void setListeners() {
        binding.imageView.setOnClickListener(this::onBackClicked);
    }

    /**
     * Loads the Blog object and inflates the UI with its data.
     */
    private void loadBlog() {
        Intent intent = getIntent();
        // The article arrives under the "blog" key; with no such extra, the screen keeps the
        // layout's default content.
        Blog blog = (Blog) intent.getSerializableExtra("blog");
        if (blog != null) {
            bindBlog(blog);
        }
    }

    /* -------------------------------- Actions -------------------------------- */

    /**
     * Navigates back when back is tapped.
     *
     * @param view the back ImageView
     */
    private void onBackClicked(View view) {
        // Going through the overridden onBackPressed gives the back image the same interstitial
        // check as the system back key.
        onBackPressed();
    }

    public void fb_Ad() {
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial_id));
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        DebugLog.log("ExploreDetail>onInterstitialDisplayed");
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Closing the interstitial also closes this screen, completing the back
                        // action that showed it.
                        finish();
                        DebugLog.log("ExploreDetail>onInterstitialDismissed");
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        DebugLog.log("ExploreDetail>onError");
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        DebugLog.log("ExploreDetail>onAdLoaded");
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        DebugLog.log("ExploreDetail>onAdClicked");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        DebugLog.log("ExploreDetail>onLoggingImpression");
                    }
                }).build());

        adContainer = findViewById(R.id.banner_container); // Display the banner
        adView = new AdView(this, getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(adView);
        adView.loadAd();
    }

    @Override
    public void onBackPressed() {
        // The null check covers a call made before fb_Ad has run; an ad still loading, or one that
        // failed to load, falls through to normal back.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Inflates the UI with a Blog object.
     *
     * @param blog the Blog object.
     */
    public final void bindBlog(Blog blog) {
        binding.priceText.setText(blog.getTitle());
        binding.subtitleText.setText(blog.getCategory());
        binding.statusText.setText(blog.getMinutes());
        try {
            // The image field holds a drawable name, not a URL; a name that matches a drawable
            // resolves to its id, which Glide then loads center-cropped into the rounded image.
            imageResId = getResources().getIdentifier(blog.getImageURL(), "drawable", getPackageName()); // Fetch the Drawable resource ID using the identifier name
            Glide.with(this)
                    .load(imageResId)
                    .centerCrop()
                    .into(binding.roundedImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Content is parsed as HTML in legacy mode, so tags in the stored text show as formatting
        // rather than as raw markup.
        binding.infoText.setText(HtmlCompat.fromHtml(blog.getContent(), HtmlCompat.FROM_HTML_MODE_LEGACY));

    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
