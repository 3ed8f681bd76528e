/*
 * Shows a tips screen with a banner ad and an interstitial shown on the way out. onCreate inflates
 * the layout, then fb_Ad loads both ads, and setupListeners sends clicks on primaryImage and
 * actionButton to onBackPressed. When an interstitial is loaded, leaving shows it and its
 * dismissal finishes the activity; otherwise back works as usual.
 */
package com.fenrotor.care.identify.gardening.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.PlantHeaderBinding;
import com.fenrotor.care.identify.gardening.R;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class TipsActivity extends AppCompatActivity {

    public PlantHeaderBinding binding;

    public AdView adView;
    public RelativeLayout adContainer;

    public InterstitialAd interstitialAd;
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = PlantHeaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // fb_Ad must run after setContentView, since it finds ad_container in the inflated layout.
        fb_Ad();
        setupListeners();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onDestroy() {
        // Both ad objects come from fb_Ad; they are released here before the activity is torn
        // down.
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
    public final void setupListeners() {
        binding.primaryImage.setOnClickListener(this::onBackButtonClick);
        binding.actionButton.setOnClickListener(this::onCloseClick);
    }

    private void onBackButtonClick(View v) {
        onBackPressed();
    }

    // Shows the interstitial, if one is ready, before leaving.
    @Override
    public void onBackPressed() {
        // Without a loaded interstitial, including when it failed to load, back proceeds at once.
        if (this.interstitialAd == null || !this.interstitialAd.isAdLoaded()) {
            super.onBackPressed();
        } else {
            this.interstitialAd.show();
        }
    }

    private void onCloseClick(View view) {
        onBackPressed();
    }
    public void fb_Ad() {
        this.interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial_id));
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Closing the interstitial ends the screen, completing the back press that showed
                // it.
                TipsActivity.this.finish();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
        this.adContainer = findViewById(R.id.ad_container);
        this.adView = new AdView(this, getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
        // The banner is added to ad_container before it loads, so it appears there once filled.
        this.adContainer.addView(this.adView);
        this.adView.loadAd();
    }
}
