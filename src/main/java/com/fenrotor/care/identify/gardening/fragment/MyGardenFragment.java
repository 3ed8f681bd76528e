/*
 * Lists the plants stored under one of two keys with MyGardenSetting, newest first. The user
 * switches between the two lists with two tab labels. initPlants loads a list, reverses it,
 * attaches a PlantAdapter and shows or hides an empty-state layout. The tab handlers restyle the
 * labels, reload with the matching key and update myPlant, which is read both by the plant click
 * intent and by the event handler. The fragment is registered with the default EventBus from
 * onAttach until onDetach, so it only receives events while it is attached.
 */
package com.fenrotor.care.identify.gardening.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.PlantAdapter;
import app.databinding.ResultDetailBinding;

import com.fenrotor.care.identify.gardening.activity.HomeActivity;
import com.fenrotor.care.identify.gardening.activity.PlantDetailActivity;
import com.fenrotor.care.identify.gardening.model.MessageEvent;
import com.fenrotor.care.identify.gardening.model.Plant;
import com.fenrotor.care.identify.gardening.utils.HapticUtils;
import com.fenrotor.care.identify.gardening.utils.MyGardenSetting;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.fenrotor.care.identify.gardening.R;

/**
 * Has two tabs backed by stored lists keyed "my_plants" and "identified_plants". A "reminderPlant"
 * event on the EventBus reloads the "my_plants" list while its tab is selected.
 */
public class MyGardenFragment extends Fragment {
    ResultDetailBinding binding;
    /**
     * True while the "my_plants" tab is shown. It starts true because init loads that list first,
     * and it is passed to PlantDetailActivity as the "my_plant" extra.
     */
    boolean myPlant = true;

    private void init() {
        initButtons();
        initPlants("my_plants");
    }

    private void initButtons() {
        this.binding.infoTextFour.setOnClickListener(view -> MyGardenFragment.this.tabMyPlantClick(view));
        this.binding.infoTextThree.setOnClickListener(view -> MyGardenFragment.this.tabIdentifiedClick(view));
        // Casts the host to HomeActivity to switch its bottom navigation, so this fragment must be
        // hosted by a HomeActivity.
        this.binding.actionButton.setOnClickListener(view -> ((HomeActivity) MyGardenFragment.this.requireActivity()).selectTab(R.id.nav_my_garden));
    }

    private void initPlants(String key) {
        // A new MyGardenSetting is built on each call, so every reload reflects what is stored at
        // that moment.
        ArrayList<Plant> plants = new MyGardenSetting(requireContext()).getPlants(key);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.binding.recyclerView.setHasFixedSize(false);
        this.binding.recyclerView.setNestedScrollingEnabled(false);
        // Reversed in place so that the last stored plant appears at the top.
        Collections.reverse(plants);
        // The click listener reads myPlant when an item is tapped, not when the adapter is built,
        // so the extra matches the tab selected at tap time.
        this.binding.recyclerView.setAdapter(new PlantAdapter(requireContext(), requireActivity(), key, plants, new PlantAdapter.OnPlantClickListener() {
            @Override
            public void onItemClick(Plant plant) {
                Intent intent = new Intent(MyGardenFragment.this.requireContext(), PlantDetailActivity.class);
                intent.putExtra("plant", plant);
                intent.putExtra("my_plant", MyGardenFragment.this.myPlant);
                MyGardenFragment.this.startActivity(intent);
            }
        }));
        // Show the empty-state view with a message matching the selected list
        if (plants.size() == 0) {
            this.binding.topLayout.setVisibility(View.VISIBLE);
            // Only the two known keys set a message. Any other key shows the empty layout with
            // whatever text infoTextTwo already held.
            if (key.equals("identified_plants")) {
                this.binding.infoTextTwo.setText(getString(R.string.noIdentifiedPlantsText));
            } else if (!key.equals("my_plants")) {
                return;
            } else {
                this.binding.infoTextTwo.setText(getString(R.string.noMyPlantsText));
                return;
            }
            return;
        }
        // The empty-state layout takes no space when plants exist.
        this.binding.topLayout.setVisibility(View.GONE);
    }

    public static MyGardenFragment newInstance() {
        return new MyGardenFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Matched by unregister in onDetach. EventBus refuses a second registration of the same
        // subscriber, so the two calls must stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = ResultDetailBinding.inflate(getLayoutInflater());
        RelativeLayout root = this.binding.getRoot();
        init();
        return root;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent != null) {
            String message = messageEvent.message;
            if (message.equals("reminderPlant") && myPlant) {
                initPlants("my_plants");
            }
        }
    }

    /**
     * Styles infoTextThree as selected and infoTextFour as unselected, then loads the identified
     * list. Setting paint flags to 0 clears every flag on those labels, such as underline or
     * anti-aliasing. myPlant is set after the load, and the click listener reads it later, so the
     * order does not change what the list shows.
     */
    public void tabIdentifiedClick(View view) {
        HapticUtils.performHaptic(requireContext());
        this.binding.infoTextFour.setBackgroundResource(R.drawable.unselectedBackground);
        this.binding.infoTextThree.setBackgroundResource(R.drawable.selectedBackground);
        this.binding.infoTextFour.setTextColor(requireContext().getResources().getColor(R.color.unselectedTextColor, null));
        this.binding.infoTextThree.setTextColor(requireContext().getResources().getColor(R.color.selectedTextColor, null));
        this.binding.titleText.setAlpha(0.4f);
        this.binding.infoTextFour.setPaintFlags(0);
        this.binding.titleText.setPaintFlags(0);
        initPlants("identified_plants");
        myPlant = false;
    }

    /**
     * Mirror of tabIdentifiedClick: infoTextFour is styled as selected, infoTextThree loses its
     * paint flags, and the "my_plants" list is loaded before myPlant becomes true.
     */
    public void tabMyPlantClick(View view) {
        HapticUtils.performHaptic(requireContext());
        this.binding.infoTextFour.setBackgroundResource(R.drawable.selectedBackground);
        this.binding.infoTextThree.setBackgroundResource(R.drawable.unselectedBackground);
        this.binding.infoTextFour.setTextColor(requireContext().getResources().getColor(R.color.selectedTextColor, null));
        this.binding.infoTextThree.setTextColor(requireContext().getResources().getColor(R.color.unselectedTextColor, null));
        this.binding.titleText.setAlpha(0.4f);
        this.binding.infoTextThree.setPaintFlags(0);
        this.binding.titleText.setPaintFlags(0);
        initPlants("my_plants");
        myPlant = true;
    }
}
