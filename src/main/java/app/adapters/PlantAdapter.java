/*
 * Feeds a RecyclerView with plant rows: each ViewHolder is inflated from item_plant through
 * context and filled with a Plant's two names, while Glide loads its photo from the stored file
 * path; a tap passes that Plant to the listener.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenrotor.care.identify.gardening.R;
import com.fenrotor.care.identify.gardening.model.Plant;

import java.util.ArrayList;

/**
 * One row a plant of the list stored under key: its name, scientific name and photo.
 */
public class PlantAdapter extends RecyclerView.Adapter<PlantAdapter.ViewHolder> {

    public interface OnPlantClickListener {
        void onItemClick(Plant plant);
    }

    private final Context context;
    private final Activity activity;
    private final ArrayList<Plant> plants;
    private final OnPlantClickListener listener;

    /**
     * context inflates the rows while activity scopes Glide's image loads, so those requests
     * follow that activity's lifecycle.
     */
    public PlantAdapter(Context context, Activity activity, String key, ArrayList<Plant> plants, OnPlantClickListener listener) {
        this.context = context;
        this.activity = activity;
        this.plants = plants;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_plant, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Plant plant = plants.get(position);
        holder.nameText.setText(plant.getName());
        holder.scientificNameText.setText(plant.getScientificName());
        // Glide reads the photo from the path held on the Plant; centerCrop scales it to fill the
        // view and trims what overflows.
        Glide.with(activity).load(plant.getImageFilePath()).centerCrop().into(holder.plantImage);
        // A new listener on every bind keeps a recycled row from reporting the Plant it showed
        // before.
        holder.itemView.setOnClickListener(view -> listener.onItemClick(plant));
    }

    @Override
    public int getItemCount() {
        return plants.size();
    }

    /**
     * Caches the three child views so binding does not search the row again for each position.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView plantImage;
        final TextView nameText;
        final TextView scientificNameText;

        ViewHolder(View view) {
            super(view);
            plantImage = view.findViewById(R.id.plantImage);
            nameText = view.findViewById(R.id.nameText);
            scientificNameText = view.findViewById(R.id.scientificNameText);
        }
    }
}
