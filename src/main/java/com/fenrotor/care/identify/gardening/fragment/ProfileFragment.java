/*
 * Settings screen with share, rate and privacy policy buttons and two switches, one for haptics
 * and one for reminders. onCreateView inflates the layout, loads the stored flags into the
 * switches, and then wires listeners that write each change back through MyGardenSetting under the
 * keys "haptic" and "notification". Sharing builds a plain-text send intent holding a message and
 * the app's store link, and opens a chooser only when some installed app can handle it.
 */
package com.fenrotor.care.identify.gardening.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import app.databinding.ProfileFragmentBinding;

import com.fenrotor.care.identify.gardening.activity.PrivacyPolicyActivity;
import com.fenrotor.care.identify.gardening.utils.MyGardenSetting;

import com.fenrotor.care.identify.gardening.R;

public class ProfileFragment extends Fragment {
    ProfileFragmentBinding binding;

    private void addListeners() {
        // Setting a listener, even one with an empty body, makes the header button clickable, but
        // a tap on it does nothing.
        this.binding.headerButton.setOnClickListener(view -> {
        });
        this.binding.shareButton.setOnClickListener(view -> ProfileFragment.this.share(view));
        // Opens the app's store page
        this.binding.rateButton.setOnClickListener(view -> ProfileFragment.this.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + requireContext().getPackageName()))));
        this.binding.privacyButton.setOnClickListener(view -> ProfileFragment.this.openPrivacyAct(view));
        // Each switch saves its new state as soon as it changes, under the same key that init
        // reads for it.
        this.binding.vibrateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                ProfileFragment.this.setVibrate(compoundButton, isChecked);
            }
        });
        this.binding.notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                ProfileFragment.this.setNotification(compoundButton, isChecked);
            }
        });
    }

    /**
     * Loads the stored switch states. It runs before addListeners, so setting the initial checked
     * state does not fire the listeners and write the values back.
     */
    private void init() {
        // Each read builds its own MyGardenSetting. The key strings here must equal the ones that
        // setVibrate and setNotification pass to saveBoolean, or a switch would show a different
        // flag from the one it saves.
        this.binding.vibrateSwitch.setChecked(new MyGardenSetting(requireContext()).getHaptic("haptic"));
        this.binding.notificationSwitch.setChecked(new MyGardenSetting(requireContext()).getReminder("notification"));
    }

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = ProfileFragmentBinding.inflate(getLayoutInflater());
        RelativeLayout root = this.binding.getRoot();
        init();
        addListeners();
        return root;
    }

    public void openPrivacyAct(View view) {
        startActivity(new Intent(requireActivity(), PrivacyPolicyActivity.class));
    }

    public void setNotification(CompoundButton compoundButton, boolean isChecked) {
        // Stores only the new checked state under "notification", the key that init reads with
        // getReminder; the button argument itself is not used.
        new MyGardenSetting(requireContext()).saveBoolean("notification", isChecked);
    }

    public void setVibrate(CompoundButton compoundButton, boolean isChecked) {
        // Stores the checked state under "haptic", the key that init reads with getHaptic.
        new MyGardenSetting(requireContext()).saveBoolean("haptic", isChecked);
    }

    public void share(View view) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The text is the share message, then a newline, then the store link built from this app's
        // package name.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.shareMessage) + "\n" + Uri.parse("http://play.google.com/store/apps/details?id=" + requireContext().getPackageName()));
        intent.setType("text/plain");
        // resolveActivity returns null when no installed app accepts ACTION_SEND for text/plain,
        // and in that case the tap does nothing.
        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.shareChooserTitle)));
        }
    }
}
