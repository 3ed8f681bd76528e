/*
 * Opens TipsActivity twice: the first checks that the banner is the first child of ad_container
 * and that tapping primaryImage finishes the screen, and the second checks that actionButton
 * finishes it too. A fresh activity is needed because the first is already finishing.
 */
package com.fenrotor.care.identify.gardening;

import static org.junit.Assert.assertTrue;

import com.facebook.ads.AdView;
import com.fenrotor.care.identify.gardening.activity.TipsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TipsTest {
    @Test
    public void bannerSitsInItsContainerAndBackOrCloseLeave() {
        TipsActivity tips = Robolectric.setupActivity(TipsActivity.class);
        assertTrue(tips.adContainer.getChildAt(0) instanceof AdView);
        assertTrue(tips.adContainer == tips.findViewById(R.id.ad_container));
        tips.binding.primaryImage.performClick();
        assertTrue(tips.isFinishing());

        tips = Robolectric.setupActivity(TipsActivity.class);
        tips.binding.actionButton.performClick();
        assertTrue(tips.isFinishing());
    }
}
